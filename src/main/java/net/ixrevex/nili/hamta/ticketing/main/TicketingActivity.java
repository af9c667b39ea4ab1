/*
 * Lists the user's tickets page by page in a CustomRecyclerView. The adapter, scroll listener and
 * response listener receive this activity and work on its public fields. onResume always calls
 * refreshTickets, which resets the page and list and then calls loadTickets. loadTickets either
 * sends the request for the current page or, without a loaded token, hands the loading to
 * TicketTokenListener.
 */
package net.ixrevex.nili.hamta.ticketing.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.StatusDialog;
import app.messages.ErrorMessage;
import app.session.SessionHolder;
import e.a.a.a.o0.ticketing.listeners.AddTicketClickListener;
import e.a.a.a.o0.ticketing.listeners.BackButtonListener;
import e.a.a.a.o0.ticketing.listeners.TicketListAdapter;
import e.a.a.a.o0.ticketing.listeners.TicketListResponseListener;
import e.a.a.a.o0.ticketing.listeners.TicketTokenListener;
import e.a.a.a.o0.ticketing.listeners.TicketingAdapterHost;
import e.a.a.a.o0.ticketing.listeners.TicketingScrollListener;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$38;

/**
 * The user's tickets, a page at a time, with pull-to-refresh and a button for a new ticket.
 */
public class TicketingActivity extends AppCompatActivity {

    /**
     * The page number loadTickets sends. refreshTickets sets it back to 0.
     */
    public int page;
    public TicketListAdapter adapter;
    public CustomRecyclerView recyclerView;
    public StatusDialog statusDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticketing);

        statusDialog = new StatusDialog(this);

        findViewById(R.id.ivBack).setOnClickListener(new BackButtonListener(this));
        findViewById(R.id.btnAdd).setOnClickListener(new AddTicketClickListener(this));

        recyclerView = findViewById(R.id.customRecyclerView);
        // The text the list shows when it holds no tickets.
        recyclerView.setDescriptionIsNull(ErrorMessage.ERROR_EMPTY_Ticketing.getMessage());
        recyclerView.setListener(new TicketingScrollListener(this));
        adapter = new TicketListAdapter(this, new TicketingAdapterHost(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The new-ticket screen is started without a result, so the list is reloaded from the
        // first page each time this screen comes back.
        refreshTickets();
    }

    /**
     * Asks for the current page once a token is loaded; otherwise loads the token first.
     */
    public void loadTickets() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            // The request carries the token's auth header and the current page. WebApiHandler$38
            // passes the answer to TicketListResponseListener.
            RetrofitBuilder.api.getTickets(SessionHolder.getInstance().tokenHolder().value.createAuthHeader(), page)
                    .enqueue(new RetrofitCallback<>(new WebApiHandler$38(WebApiHandler.instance, new TicketListResponseListener(this))));
        } else {
            // TicketTokenListener receives the result of the token load in place of a direct
            // request.
            SessionHolder.getInstance().tokenHolder().loader.load(new TicketTokenListener(this));
        }
    }

    public void refreshTickets() {
        // The steps run in this order so the list is empty and the paging state is reset before
        // the first page is asked for.
        page = 0;
        // The adapter list can still be null before the first response arrives.
        if (adapter.tickets != null)
            adapter.tickets.clear();
        adapter.notifyDataSetChanged();
        // Clears any end-of-list mark left by an earlier load, so paging can continue after the
        // refresh.
        recyclerView.setLastPage(false);
        recyclerView.setSwipeRefreshStatus(true);
        loadTickets();
    }
}
