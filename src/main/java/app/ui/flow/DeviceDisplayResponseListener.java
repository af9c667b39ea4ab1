/*
 * Handles the response to the request made before the B slot's picture upload. On success it
 * starts uploadPicture with the host's imagePathB, passing DeviceDisplayFollowUpListener for the
 * result, and shows progress in place of the upload text. On error it shows the message and
 * restores the upload text.
 */
package app.ui.flow;

import android.view.View;

import app.session.SessionHolder;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class DeviceDisplayResponseListener implements ContractResponse.ListenerResponse {
    public final TicketAnswerFragment host;

    public DeviceDisplayResponseListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onError(String message) {
        // Any error marks the token as not loaded, so the next attempt loads it again.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        host.errorTextB.setText(message);
        host.clickFrameB.setVisibility(View.VISIBLE);
        host.uploadTextB.setVisibility(View.VISIBLE);
        host.progressB.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        // The upload is only started here. DeviceDisplayFollowUpListener stores the posted value
        // later.
        WebApiHandler.instance.uploadPicture(host.imagePathB, new DeviceDisplayFollowUpListener(host));
        host.errorTextB.setText("");
        // The frame stays visible with progress until the follow-up listener hides it on success
        // or restores the upload text on error.
        host.clickFrameB.setVisibility(View.VISIBLE);
        host.uploadTextB.setVisibility(View.GONE);
        host.progressB.setVisibility(View.VISIBLE);
    }
}
