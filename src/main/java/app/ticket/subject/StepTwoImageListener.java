/*
 * Handles the image upload reply: on success it clears the adapter's busy flag and marks the row
 * at selectedIndex as no longer in progress, validated and holding the returned string as its
 * value, then redraws only that row; on error the adapter shows the message.
 */
package app.ticket.subject;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class StepTwoImageListener implements ContractResponse.ListenerResponse {

    public final SubjectAdapter presenter;

    public StepTwoImageListener(SubjectAdapter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onError(String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess(Object response) {
        ResponseGeneric<String> data = (ResponseGeneric<String>) response;

        presenter.inProgress = false;

        // selectedIndex is read when the reply arrives, so it must still point at the row whose
        // image was uploaded.
        presenter.getItem(presenter.selectedIndex).setProgress(false);
        presenter.getItem(presenter.selectedIndex).setValidation(true);
        presenter.getItem(presenter.selectedIndex).setValue(data.getData());

        presenter.notifyItemChanged(presenter.selectedIndex);
    }
}
