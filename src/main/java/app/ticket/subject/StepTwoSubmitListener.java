/*
 * First stage of attaching an image: when the preceding request succeeds, it uploads the file at
 * the path of the adapter's selected row and passes the reply to a StepTwoImageListener, which
 * updates that same row; errors are shown by the adapter.
 */
package app.ticket.subject;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class StepTwoSubmitListener implements ContractResponse.ListenerResponse {

    public final SubjectAdapter presenter;

    public StepTwoSubmitListener(SubjectAdapter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onError(String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse data = (BaseResponse) response;

        // The row is looked up by selectedIndex at this moment, and StepTwoImageListener reads the
        // same index again later.
        WebApiHandler.instance.uploadPicture(presenter.getItem(presenter.selectedIndex).getPath(), new StepTwoImageListener(presenter));

    }
}
