/*
 * Lists the user's SIM card phone entries in a single-column list with swipe-to-refresh.
 * loadSelsaLia shows the refresh spinner and fetches the phone list once the session token is
 * loaded; otherwise it loads the token first and retries. onStart clears the token's loaded flag
 * and reloads, so every start goes through the token loader.
 */
package net.ixrevex.nili.hamta.sim_carts_management;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.session.SessionHolder;
import app.session.DataHolder;
import app.selsalia.AddClickListener;
import app.selsalia.BackClickListener;
import app.selsalia.PhoneListAdapter;
import app.selsalia.PhoneListCallback;
import app.selsalia.RefreshListener;
import app.selsalia.SelsaLiaHostImpl;
import app.dialog.StatusDialog;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

/**
 * Activity that lists the user's SIM cards.
 */
public class SelsaLiaManagementActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;
    public StatusDialog loader;
    public PhoneListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * The spinner is turned on before either branch. The token-failure path turns it off here; the
     * success path passes control to PhoneListCallback.
     */
    public final void loadSelsaLia() {
        // Kept in a local because, inside the anonymous callback, this refers to the callback
        // rather than the activity.
        final SelsaLiaManagementActivity activity = this;
        swipeRefresh.setRefreshing(true);
        if (SessionHolder.getInstance().tokenHolder().loaded)
            WebApiHandler.instance.getPhoneList(new PhoneListCallback(this));
        else
            SessionHolder.getInstance().tokenHolder().loader.load(new DataHolder.LoadCallback() {
                @Override
                public void onDone() {
                    // It retries only when the token did load, so a failed token load ends with
                    // the spinner stopped instead of looping.
                    if (SessionHolder.getInstance().tokenHolder().loaded)
                        activity.loadSelsaLia();
                    else
                        swipeRefresh.setRefreshing(false);
                }
            });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_carts_management);
        loader = new StatusDialog(this);

        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.ivAdd).setOnClickListener(new AddClickListener(this));

        final RecyclerView list = findViewById(R.id.recycler);
        // A span count of 1 makes the grid a single vertical column.
        list.setLayoutManager(new GridLayoutManager(this, 1));
        list.setAdapter(adapter = new PhoneListAdapter(new SelsaLiaHostImpl(this)));

        swipeRefresh = findViewById(R.id.swipeRefresh);
        // RefreshListener receives the activity, so a swipe can start a new load.
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the flag is cleared just before loadSelsaLia reads it, the load started here
        // always goes through the token loader first.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        loadSelsaLia();
    }
}
