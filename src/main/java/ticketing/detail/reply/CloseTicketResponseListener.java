/*
 * Handles the result of the close-ticket request for a CloseTicketDialog. Both outcomes re-enable
 * the submit button that SubmitClickListener disabled. An error keeps the sheet open and shows the
 * message in the progress dialog. Success marks the dialog as submitted and dismisses both the
 * progress dialog and the sheet.
 */
package ticketing.detail.reply;

import app.dialog.Status;
import app.dialog.StatusDialog;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class CloseTicketResponseListener implements ContractResponse.ListenerResponse {
    public final CloseTicketDialog dialog;

    @Override
    public void onError(String message) {
        CloseTicketDialog dialog = this.dialog;
        dialog.submitButton.setEnabled(true);
        StatusDialog progress = dialog.progress;
        progress.setStatus(Status.ERROR);
        progress.descriptionView.setText(message);
        progress.updateDescriptionVisibility();
    }

    @Override
    public void onSuccess(Object result) {
        BaseResponse response = (BaseResponse) result;
        this.dialog.submitButton.setEnabled(true);
        CloseTicketDialog dialog = this.dialog;
        // The flag is set before the dismiss calls, so it is already in place when the sheet
        // closes.
        dialog.submitted = true;
        dialog.progress.dialog.dismiss();
        this.dialog.dialog.dismiss();
    }

    public CloseTicketResponseListener(CloseTicketDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
