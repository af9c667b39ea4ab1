/*
 * Handles one page of video items from the web API for a TutorialFragment. Both outcomes reset the
 * token's loaded flag and stop the refresh and progress indicators. On success each video is
 * appended to the adapter, and an empty page sets pendingRefresh, which halts further
 * scroll-triggered loads.
 */
package app.tutorial;

import app.dialog.Status;
import app.session.SessionHolder;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.VideoResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class VideoCallback implements WebApiHandler.GetVideoCallback {
    public final TutorialFragment fragment;

    @Override
    public void onFailure(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // Failure clears the progress flag and steps the page back, so scrolling asks for the
        // same page again.
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.setProgressVisible(false);
        fragment.pageNumber--;
        // The status dialog shows the error with the server message as its description, which is
        // then made visible.
        fragment.statusView.setStatus(Status.ERROR);
        fragment.statusView.descriptionView.setText(message);
        fragment.statusView.updateDescriptionVisibility();
    }

    @Override
    public void onSuccess(ResponseGeneric<List<VideoResponse>> response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.setProgressVisible(false);
        // With 0 items pendingRefresh becomes true. Any item in the page resets it to false, so
        // scrolling can request the following page.
        fragment.pendingRefresh = response.getData().size() == 0;
        for (VideoResponse news : response.getData()) {
            fragment.adapter.addItem(news);
        }
    }

    public VideoCallback(TutorialFragment fragment) {
        this.fragment = fragment;
    }
}
