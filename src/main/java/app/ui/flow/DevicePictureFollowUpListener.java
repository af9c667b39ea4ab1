/*
 * Receives the outcome of the uploadPicture call that DevicePictureResponseListener starts for the
 * host's imagePathC. On success the returned data becomes the device picture value in the host's
 * request and the tap frame hides. On error the message shows, the upload text returns and
 * progress hides.
 */
package app.ui.flow;

import android.view.View;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class DevicePictureFollowUpListener implements ContractResponse.ListenerResponse {
    public final TicketAnswerFragment host;

    public DevicePictureFollowUpListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onError(String message) {
        host.errorTextC.setText(message);
        host.clickFrameC.setVisibility(View.VISIBLE);
        host.uploadTextC.setVisibility(View.VISIBLE);
        host.progressC.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object o) {
        ResponseGeneric responseGeneric = (ResponseGeneric) o;
        // getData is cast to String, so any other payload type throws ClassCastException.
        host.request.setDevicePicturePost((String) responseGeneric.getData());
        host.clickFrameC.setVisibility(View.GONE);
    }
}
