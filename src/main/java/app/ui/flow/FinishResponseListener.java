/*
 * Ends the flow when the final request succeeds: it dismisses the host's loading indicator and
 * finishes its activity. A failure goes to host.showError with the message, and the activity stays
 * open.
 */
package app.ui.flow;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class FinishResponseListener implements ContractResponse.ListenerResponse {
    public final TicketAnswerFragment host;

    public FinishResponseListener(TicketAnswerFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        host.dismissLoading();
        host.getActivity().finish();
    }

    @Override
    public void onError(String message) {
        host.showError(message);
    }
}
