/*
 * Receives the outcome of the uploadPicture call that DeviceBoxResponseListener starts for the
 * host's imagePathA. On success the returned data becomes the device box value in the host's
 * request and the tap frame hides. On error the message shows, the upload text returns and
 * progress hides.
 */
package app.ui.flow;

import android.view.View;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class DeviceBoxFollowUpListener implements ContractResponse.ListenerResponse {
    public final TicketAnswerFragment host;

    public DeviceBoxFollowUpListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onError(String message) {
        host.errorTextA.setText(message);
        host.clickFrameA.setVisibility(View.VISIBLE);
        host.uploadTextA.setVisibility(View.VISIBLE);
        host.progressA.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object o) {
        ResponseGeneric responseGeneric = (ResponseGeneric) o;
        // getData is cast to String, so any other payload type throws ClassCastException.
        host.request.setDeviceBoxPicturePost((String) responseGeneric.getData());
        host.clickFrameA.setVisibility(View.GONE);
    }
}
