/*
 * Receives the outcome of the uploadPicture call that InputFileResponseListener starts for the
 * host's imagePathD. On success the returned data becomes the input file value in the host's
 * request and the tap frame hides. On error the message shows, the upload text returns and
 * progress hides.
 */
package app.ui.flow;

import android.view.View;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class InputFileFollowUpListener implements ContractResponse.ListenerResponse {
    public final TicketAnswerFragment host;

    public InputFileFollowUpListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onError(String message) {
        host.errorTextD.setText(message);
        host.clickFrameD.setVisibility(View.VISIBLE);
        host.uploadTextD.setVisibility(View.VISIBLE);
        host.progressD.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object o) {
        ResponseGeneric responseGeneric = (ResponseGeneric) o;
        // getData is cast to String, so any other payload type throws ClassCastException.
        host.request.setInputFilePost((String) responseGeneric.getData());
        host.clickFrameD.setVisibility(View.GONE);
    }
}
