/*
 * Handles the paged FAQ-by-category response for the detail activity. On success it advances the
 * page counter and replaces the adapter's items with the returned page. It then updates the view
 * state: both spinners off, data and no-data flags set from the item count, and last page set when
 * the page came back empty. On failure it shows the error message in the status dialog and stops
 * the spinners. Both paths clear the token holder's loaded flag.
 */
package app.faq;

import app.dialog.Status;

import app.session.SessionHolder;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.faq.FaqDetailActivity;
import net.ixrevex.nili.hamta.web_service_model.FaqResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class FaqDetailCallback implements WebApiHandler.GetFAQByCategoryCallback {

    public final FaqDetailActivity activity;

    public FaqDetailCallback(FaqDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseGeneric<List<FaqResponse>> response) {

        // Counts pages received; after a refresh resets it to 0, the first success makes it 1.
        activity.pageNumber++;

        FaqDetailAdapter adapter = activity.adapter;
        List<FaqResponse> data = response.getData();
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        // The list is cleared rather than appended to, so only the most recently received page is
        // displayed.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();

        SessionHolder.getInstance().tokenHolder().loaded = false;

        activity.viewState.setSwipeRefreshStatus(false);
        activity.viewState.setProgressBarStatus(false);

        activity.viewState.setIsData(activity.adapter.countItems() > 0);
        activity.viewState.setIsNoData(activity.adapter.countItems() == 0);

        activity.viewState.setLastPage(response.getData().size() == 0);
    }

    @Override
    public void onFailure(String errorMessage) {

        SessionHolder.getInstance().tokenHolder().loaded = false;
        activity.statusDialog.setStatus(Status.ERROR);
        activity.statusDialog.descriptionView.setText(errorMessage);
        activity.statusDialog.updateDescriptionVisibility();
        activity.viewState.setSwipeRefreshStatus(false);
        activity.viewState.setIsNoData(false);
        activity.viewState.setProgressBarStatus(false);
    }
}
