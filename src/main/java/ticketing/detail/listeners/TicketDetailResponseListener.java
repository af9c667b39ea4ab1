/*
 * Applies the ticket detail web response to the activity's views. onSuccess stores the response on
 * the activity, sets the subject, shows the rating bar only for a positive rating, and gives the
 * titles to titlesAdapter. It then replaces the answers adapter's list, shows the close and reply
 * buttons according to the status enum, and dismisses the status dialog. onError instead puts the
 * status dialog into its error state with the server message. Both paths stop the swipe refresh
 * spinner.
 */
package ticketing.detail.listeners;

import android.view.View;
import android.widget.RatingBar;

import app.dialog.Status;
import app.dialog.StatusDialog;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;
import net.ixrevex.nili.hamta.web_service_model.TicketDetailResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class TicketDetailResponseListener implements ContractResponse.ListenerResponse {
    public final TicketDetailActivity activity;

    @Override
    public void onError(String message) {
        StatusDialog statusDialog = this.activity.statusDialog;
        statusDialog.setStatus(Status.ERROR);
        statusDialog.descriptionView.setText(message);
        statusDialog.updateDescriptionVisibility();
        this.activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onSuccess(Object result) {
        TicketDetailResponse response = (TicketDetailResponse) result;
        TicketDetailActivity activity = this.activity;
        activity.ticketResponse = response;
        activity.subjectText.setText(response.getSubject());
        RatingBar ratingBar = activity.ratingBar;
        int visibility;
        // A rating of 0 or below hides the bar with GONE so it takes no layout space; a rating of
        // 3, for example, shows three of five stars.
        if (response.getRating() > 0) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        ratingBar.setVisibility(visibility);
        activity.ratingBar.setMax(5);
        activity.ratingBar.setRating(response.getRating());

        activity.titlesAdapter.setItems(response.getTitles());

        AnswersAdapter answersAdapter = activity.answersAdapter;
        List<TicketDetailResponse.DetailsData> details = response.getDetails();
        // The adapter's list is null until the first response, so it is created here. Later
        // refreshes reuse and refill the same list object.
        if (answersAdapter.items == null) {
            answersAdapter.items = new ArrayList<>();
        }

        if (answersAdapter.items == null) {
            answersAdapter.items = new ArrayList<>();
        }

        // Clearing before addAll replaces the rows rather than appending, so a refresh does not
        // duplicate replies.
        answersAdapter.items.clear();

        answersAdapter.items.addAll(details);
        answersAdapter.notifyDataSetChanged();

        // Each button's visibility is taken from the status enum on every response, so a refresh
        // can hide a button that was shown before.
        activity.closeTicketButton.setVisibility(response.getStatusEnum().isClose() ? View.VISIBLE : View.GONE);
        activity.replyButton.setVisibility(response.getStatusEnum().isAnswer() ? View.VISIBLE : View.GONE);

        activity = this.activity;
        activity.statusDialog.dialog.dismiss();
        activity.swipeRefresh.setRefreshing(false);
    }

    public TicketDetailResponseListener(TicketDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
