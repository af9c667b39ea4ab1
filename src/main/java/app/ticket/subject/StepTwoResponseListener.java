/*
 * Handles the ticket submit reply: on success it shows the activity's status dialog as a success
 * with the server's message, then attaches a ResultCloseListener so that dismissing the dialog
 * returns a result and closes the activity; errors are shown by the fragment.
 */
package app.ticket.subject;

import app.base.BaseActivity;
import app.dialog.Status;
import app.dialog.StatusDialog;
import net.ixrevex.nili.hamta.ticketing.create.step_two.AddTicketStepTwoFrg;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

/**
 * ticket submit
 */
public class StepTwoResponseListener implements ContractResponse.ListenerResponse {
    public final AddTicketStepTwoFrg fragment;

    public StepTwoResponseListener(AddTicketStepTwoFrg frg) {
        super();
        fragment = frg;
    }

    @Override
    public void onSuccess(Object response) {
        ResponseGeneric<String> data = (ResponseGeneric<String>) response;
        String message = data.getMessage();
        // The fragment's activity must extend BaseActivity, whose loadingView is the dialog used
        // to report the outcome.
        StatusDialog dialog = ((BaseActivity) fragment.getActivity()).loadingView;
        dialog.setStatus(Status.SUCCESS);
        dialog.setDescription(message);
        // The close listener is set right after showing, replacing whatever listener this dialog
        // held before.
        dialog.show();
        ((BaseActivity) fragment.getActivity()).loadingView.listener = new ResultCloseListener(this);
    }

    @Override
    public void onError(String error) {
        fragment.showError(error);
    }
}
