/*
 * Handles one page of learn items from the web API for a TutorialFragment. Both outcomes reset the
 * token's loaded flag and stop the refresh and progress indicators. On success each item is
 * appended to the adapter, and an empty page sets pendingRefresh, which stops the scroll listener
 * from asking for more.
 */
package app.tutorial;

import app.dialog.Status;
import app.session.SessionHolder;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.LearnResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class LearnCallback implements WebApiHandler.GetLearnCallback {
    public final TutorialFragment fragment;

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // Failure clears the progress flag and steps the page back, so scrolling asks for the
        // same page again.
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.setProgressVisible(false);
        fragment.pageNumber--;
        fragment.statusView.setStatus(Status.ERROR);
        // The server message is shown in the status dialog, and its description is made visible.
        fragment.statusView.descriptionView.setText(message);
        fragment.statusView.updateDescriptionVisibility();
    }

    @Override
    public void onSuccess(ResponseGeneric<List<LearnResponse>> response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.setProgressVisible(false);
        // A page of 0 items sets pendingRefresh to true. Any non-empty page sets it to false, so
        // further scrolling may load the next page again.
        fragment.pendingRefresh = response.getData().size() == 0;
        for (LearnResponse news : response.getData()) {
            fragment.adapter.addItem(news);
        }
    }

    public LearnCallback(TutorialFragment fragment) {
        this.fragment = fragment;
    }
}
