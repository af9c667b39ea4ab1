/*
 * Loads one ticket by id and fills the subject, rating, title list and answer list through
 * TicketDetailResponseListener. Loading first checks that the session token is loaded, and
 * pull-to-refresh, closing the ticket and returning from a reply all lead back to a reload. The
 * helper listeners receive this activity and reach its public fields. That is why the views,
 * adapters and ticketResponse are public and why the two dialog openers are static methods taking
 * the activity.
 */
package net.ixrevex.nili.hamta.ticketing.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.StatusDialog;
import app.keyvalue.KeyValueAdapter;
import app.media.capture.ActivityNavigator;
import app.session.SessionHolder;
import app.ui.flow.TicketAnswerFragment;
import ticketing.detail.listeners.AnswersAdapter;
import ticketing.detail.listeners.BackClickListener;
import ticketing.detail.listeners.CloseTicketClickListener;
import ticketing.detail.listeners.ReplyClickListener;
import ticketing.detail.listeners.RetryClickListener;
import ticketing.detail.listeners.TicketDetailLoadListener;
import ticketing.detail.listeners.TicketDetailRefreshListener;
import ticketing.detail.listeners.TicketDetailResponseListener;
import ticketing.detail.reply.CloseTicketDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;
import net.ixrevex.nili.hamta.web_service_model.TicketDetailResponse;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$39;

/**
 * One ticket: its subject, rating, titles and answers, with reply and close buttons when its
 * status allows them. Extras: TICKET_ID and IS_HAMTA_TICKET.
 */
public class TicketDetailActivity extends AppCompatActivity {

    public static int initMarker;
    /**
     * The request code for the reply screen. On return with this code, the ticket is reloaded.
     */
    public static final int REQUEST_REPLY = 68;

    /**
     * 0 when the intent has no TICKET_ID extra.
     */
    public int ticketId;
    public boolean isHamtaTicket;
    public StatusDialog statusDialog;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * openReplyDialog reads this, so a ticket must have loaded before the reply screen can open.
     */
    public TicketDetailResponse ticketResponse;
    public TextView subjectText;
    public RatingBar ratingBar;
    public KeyValueAdapter titlesAdapter;
    public AnswersAdapter answersAdapter;
    public View closeTicketButton, replyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        ticketId = getIntent().getIntExtra("TICKET_ID", 0);
        isHamtaTicket = getIntent().getBooleanExtra("IS_HAMTA_TICKET", false);

        statusDialog = new StatusDialog(this);
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));
        swipeRefresh = findViewById(R.id.swipeRefresh);
        // A pull on the list goes through TicketDetailRefreshListener with this activity.
        swipeRefresh.setOnRefreshListener(new TicketDetailRefreshListener(this));
        subjectText = findViewById(R.id.tvSubject);
        ratingBar = findViewById(R.id.ratingBar);

        RecyclerView titles = findViewById(R.id.recyclerTitles);
        titles.setLayoutManager(new LinearLayoutManager(this));
        titlesAdapter = new KeyValueAdapter(false);
        titles.setAdapter(titlesAdapter);

        RecyclerView answers = findViewById(R.id.recyclerAnswers);
        answers.setLayoutManager(new LinearLayoutManager(this));
        answersAdapter = new AnswersAdapter();
        answers.setAdapter(answersAdapter);

        closeTicketButton = findViewById(R.id.btnCloseTicket);
        closeTicketButton.setOnClickListener(new CloseTicketClickListener(this));
        replyButton = findViewById(R.id.btnReply);
        replyButton.setOnClickListener(new ReplyClickListener(this));
        // Both stay hidden until the ticket's status is known.
        closeTicketButton.setVisibility(View.GONE);
        replyButton.setVisibility(View.GONE);

        // The spinner is turned on by hand, because the first load is not started by a pull
        // gesture.
        swipeRefresh.setRefreshing(true);
        refreshDetail();
    }

    public void loadDetail() {
        // This sends the request with the current token value and does not check whether it is
        // loaded. refreshDetail is the entry point that makes that check.
        RetrofitBuilder.api.getTicketDetail(SessionHolder.getInstance().tokenHolder().value.createAuthHeader(), ticketId, isHamtaTicket)
                .enqueue(new RetrofitCallback<>(new WebApiHandler$39(WebApiHandler.instance, new TicketDetailResponseListener(this))));
    }

    /**
     * Loads the ticket, first loading a token when none is loaded.
     */
    public void refreshDetail() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            loadDetail();
        } else {
            // Without a loaded token, the loader gets a RetryClickListener bound to this activity
            // in place of a direct request.
            SessionHolder.getInstance().tokenHolder().loader.load(new RetryClickListener(this));
        }
    }

    public static void openCloseTicketDialog(TicketDetailActivity activity) {
        // The dialog gets the ticket id. Its listener is set before show, so a close made in the
        // dialog can reach TicketDetailLoadListener.
        CloseTicketDialog dialog = new CloseTicketDialog(activity, activity.ticketId);
        dialog.listener = new TicketDetailLoadListener(activity);
        dialog.show();
    }

    /**
     * Opens the answer form in the navigation host; the ticket is reloaded when it returns.
     */
    public static void openReplyDialog(TicketDetailActivity activity) {
        TicketAnswerFragment fragment = new TicketAnswerFragment();
        fragment.ticketId = activity.ticketId;
        // The image requirement comes from the loaded response, and this line throws if
        // ticketResponse is still null.
        fragment.requireImage = activity.ticketResponse.isUserRequiredUploadImage();
        ActivityNavigator navigator = ActivityNavigator.getInstance();
        // The fragment is handed to the host through the shared navigator's field rather than
        // inside the intent. It must be set before createIntent and the start call.
        navigator.fragmentManager = fragment;
        activity.startActivityForResult(navigator.createIntent(NavigationControlActivity.class), REQUEST_REPLY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so coming back from the reply screen reloads the ticket
        // even after a cancel.
        if (requestCode == REQUEST_REPLY) {
            swipeRefresh.setRefreshing(true);
            refreshDetail();
        }
    }
}
