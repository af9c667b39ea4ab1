/*
 * Receives the outcome of the uploadPicture call that DeviceDisplayResponseListener starts for the
 * host's imagePathB. On success the returned data becomes the device display value in the host's
 * request and the tap frame hides. On error the message shows, the upload text returns and
 * progress hides.
 */
package app.ui.flow;

import android.view.View;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class DeviceDisplayFollowUpListener implements ContractResponse.ListenerResponse {
    public final TicketAnswerFragment host;

    public DeviceDisplayFollowUpListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onError(String message) {
        host.errorTextB.setText(message);
        host.clickFrameB.setVisibility(View.VISIBLE);
        host.uploadTextB.setVisibility(View.VISIBLE);
        host.progressB.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object o) {
        ResponseGeneric responseGeneric = (ResponseGeneric) o;
        // getData is cast to String, so any other payload type throws ClassCastException.
        host.request.setDeviceDisplayPicturePost((String) responseGeneric.getData());
        host.clickFrameB.setVisibility(View.GONE);
    }
}
