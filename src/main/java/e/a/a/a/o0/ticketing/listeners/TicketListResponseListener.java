/*
 * Handles the result of a ticket list request for the ticketing activity. On success it appends
 * the new page to the adapter, advances the page counter and updates the list's refresh, progress,
 * data and last-page states. On error it shows the message in the activity's status dialog and
 * stops the loading indicators.
 */
package e.a.a.a.o0.ticketing.listeners;

import app.dialog.Status;
import app.session.SessionHolder;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.ticketing.main.TicketingActivity;
import net.ixrevex.nili.hamta.web_service_model.GetTicketsResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class TicketListResponseListener implements ContractResponse.ListenerResponse {

    public final TicketingActivity activity;

    public TicketListResponseListener(TicketingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        // The flag is cleared first, so a failed request also leaves the token to be loaded again
        // next time.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        activity.statusDialog.setStatus(Status.ERROR);
        activity.statusDialog.descriptionView.setText(error);
        activity.statusDialog.show();
        activity.recyclerView.setSwipeRefreshStatus(false);
        activity.recyclerView.setProgressBarStatus(false);
        // After an error the list does not switch to its empty state, even if it holds no tickets.
        activity.recyclerView.setIsNoData(false);
    }

    @Override
    public void onSuccess(Object response) {
        // The cast is unchecked; the request behind this listener is expected to deliver a list of
        // tickets.
        List<GetTicketsResponse> list = (List<GetTicketsResponse>) response;
        // The page counter moves forward only on success, so a failed load asks for the same page
        // again.
        activity.page++;
        if (activity.adapter.tickets == null)
            activity.adapter.tickets = new ArrayList<>();
        activity.adapter.tickets.addAll(list);
        activity.adapter.notifyDataSetChanged();
        // The token's loaded flag is cleared on both success and failure, so the next request
        // loads the token again either way.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        activity.recyclerView.setSwipeRefreshStatus(false);
        activity.recyclerView.setProgressBarStatus(false);
        activity.recyclerView.setIsData(activity.adapter.getItemCount() > 0);
        activity.recyclerView.setIsNoData(activity.adapter.getItemCount() == 0);
        // An empty page marks the end. For example, a reply with 0 tickets sets last page to true
        // while earlier tickets stay shown.
        activity.recyclerView.setLastPage(list.size() == 0);
    }
}
