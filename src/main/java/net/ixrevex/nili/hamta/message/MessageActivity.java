/*
 * Shows a paged list of messages fetched with the session token's auth header. On each start it
 * forces a token reload and restarts from page 0. loadMessages either requests the current page
 * or, when no token is loaded, loads the token and retries. Swipe-to-refresh, scrolling and the
 * back button are handled by listener objects that receive this activity, and MessagesCallback
 * receives each page.
 */
package net.ixrevex.nili.hamta.message;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.StatusDialog;
import app.message.AdapterListener;
import app.message.BackClickListener;
import app.message.MessageAdapter;
import app.message.MessageState;
import app.message.MessagesCallback;
import app.message.RefreshListener;
import app.message.ScrollListener;
import app.session.DataHolder;
import app.session.SessionHolder;
import app.ui.binding.ListBaseBinding;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class MessageActivity extends AppCompatActivity {

    // شمارهٔ صفحهٔ شروع (۰‌مبنا)
    public static final int initialPage = 0;

    // اطلاعات صفحات
    public int currentPage;
    /**
     * Reset to 10 by every reload. The request built here sends currentPage.
     */
    public int pageSize;


    public ListBaseBinding binding;
    public MessageState messageViewModel;
    public MessageAdapter messageAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public StatusDialog loadingView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        messageViewModel = new MessageState();
        binding.setViewModel(messageViewModel);

        loadingView =  new StatusDialog(this);

        // Back button
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));

        // RecyclerView & Adapter
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A one-column grid lays the messages out as a single vertical list. The same manager is
        // handed to ScrollListener for pagination.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new MessageAdapter(new AdapterListener(this));
        recyclerView.setAdapter(messageAdapter);

        // SwipeRefresh
        swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        // Pagination
        recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the token flag on each start makes the first load go through the token loader
        // before any request is sent.
        SessionHolder.getInstance()
                .tokenHolder()
                .loaded = false;


        reloadMessages();
    }

    /**
     * Starts the list over. The spinner shows, the loading flag clears, paging returns to page 0
     * with size 10, and the adapter empties before the first page is requested.
     */
    public final void reloadMessages(){
        // بازنشانی صفحه و لیست
        swipeRefresh.setRefreshing(true);
        messageViewModel.loading.set(false);
        currentPage = initialPage;
        pageSize = 10;
        messageAdapter.clearMessages();
        loadMessages();
    }

    public final void loadMessages() {
        if(SessionHolder
                .getInstance()
                .tokenHolder()
                .loaded){
            // Requests only currentPage with the token's auth header; MessagesCallback handles the
            // response.
            WebApiHandler.instance.getMessages(
                    ((TokenData) SessionHolder
                            .getInstance()
                            .tokenHolder()
                            .value)
                            .createAuthHeader(),
                    currentPage,
                    "",
                    new MessagesCallback(this));
        }else {
            // With no token yet, the token is loaded and the call retried once loading succeeds.
            // On failure the refresh spinner set in reloadMessages is turned off so the user can retry.
            SessionHolder.getInstance()
                    .tokenHolder()
                    .loader
                    .load(new DataHolder.LoadCallback() {
                        @Override
                        public void onDone() {
                            // On success, the recursive call finds the token loaded and sends the
                            // request, so each successful load leads to exactly one retry.
                            if(SessionHolder
                                    .getInstance()
                                    .tokenHolder()
                                    .loaded) {
                                loadMessages();
                            } else {
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    });
        }
    }
}
