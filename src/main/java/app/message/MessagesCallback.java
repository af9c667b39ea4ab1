package app.message;

import java.util.ArrayList;
import java.util.List;

import app.dialog.Status;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.message.MessageActivity;
import net.ixrevex.nili.hamta.web_service_model.MessageData;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

/**
 * Handles the answer to a load-all-messages request for MessageActivity. On every answer it ends
 * the loading state and the refresh spinner, then appends the page or, on failure, empties the
 * list and shows the error. It shares the adapter's message list and the activity's page counters
 * with ScrollListener, which uses them to decide when to ask for the next page.
 */
public class MessagesCallback implements WebApiHandler.GetAllMessagesCallback {

    public final MessageActivity activity;

    public MessagesCallback(MessageActivity activity){
        this.activity= activity;
    }

    @Override
    public void onSuccess(ResponseGeneric<List<MessageData>> result) {

        activity.messageViewModel.loading.set(false);
        activity.swipeRefresh.setRefreshing(false);
        // Every answer resets the token holder's loaded flag.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        if (result.isSuccess()){
            // The page counter only advances on a successful page. pageSize takes the page's size
            // when it holds more than one item, otherwise 10. For example, 25 items give 25, while
            // 0 or 1 item gives 10.
            activity.currentPage+=1;
            activity.pageSize = result.getData().size() > 1 ? result.getData().size() : 10;

            // An empty page sets the empty flag, which stops ScrollListener from requesting more
            // pages.
            activity.messageViewModel.empty.set(result.getData().size() == 0);
            MessageAdapter adapter = activity.messageAdapter;
            List<MessageData> list = result.getData();
            if (adapter.messages == null) {
                adapter.messages = new ArrayList<>();
            }
            // The new page is appended, not swapped in, so earlier pages stay on screen.
            adapter.messages.addAll(list);
            adapter.notifyMessagesChanged();
        }   else {
            MessageAdapter adapter = activity.messageAdapter;
            if (adapter.messages == null) {
                adapter.messages = new ArrayList<>();
            }
            // An unsuccessful result empties the list. notifyMessagesChanged then sets failed, and
            // the next line sets it again along with the server's message.
            adapter.messages.clear();
            adapter.notifyMessagesChanged();
            activity.messageViewModel.failed.set(true);
            activity.messageViewModel.errorMessage.set(result.getMessage());
        }
    }

    @Override
    public void onFailure(String error) {
        // A transport failure leaves the list as it was and shows the error on the loading view
        // instead of the view model.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        activity.loadingView.setStatus(Status.ERROR);
        activity.loadingView.descriptionView.setText(error);
        activity.loadingView.updateDescriptionVisibility();

        activity.messageViewModel.loading.set(false);
        activity.swipeRefresh.setRefreshing(false);

    }
}
