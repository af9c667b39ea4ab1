/*
 * Lists passengers' phone information in a paged recycler view. When the session token is loaded,
 * the request is built directly on RetrofitBuilder.api with the token's auth header. Otherwise the
 * token loader runs first with a NetworkRetryHandler. onCreate wires the back button, the
 * empty-list message, the paging listener and the adapter, then triggers the first refresh.
 * onStart clears the token's loaded flag each time the activity starts.
 */
package net.ixrevex.nili.hamta.passenger_phone_information;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.session.SessionHolder;
import app.passenger.info.BackButtonListener;
import app.passenger.info.NetworkRetryHandler;
import app.passenger.info.PassengerPhoneAdapter;
import app.passenger.info.PhoneInfoCallback;
import app.passenger.info.PhoneInfoPagingListener;
import app.dialog.StatusDialog;
import app.messages.ErrorMessage;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$23;

/**
 * Activity that lists the phone information of passengers.
 */
public class PassengerPhoneInformationActivity extends AppCompatActivity {

    /**
     * Sent as the page argument of getTouristRequests; it stays 0 unless set from outside this
     * class.
     */
    public int passengerId;
    public StatusDialog loader;
    public CustomRecyclerView recyclerView;
    public PassengerPhoneAdapter adapter;

    /**
     * Static and given the activity explicitly; the branch depends on the shared token state read
     * at call time.
     */
    public static void loadPhoneInformation(PassengerPhoneInformationActivity activity) {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler handler = WebApiHandler.instance;
            int page = activity.passengerId;
            PhoneInfoCallback callback = new PhoneInfoCallback(activity);
            // The call is enqueued, so it runs asynchronously; RetrofitCallback passes the
            // response to WebApiHandler$23, which holds both the handler and the PhoneInfoCallback
            // bound to this activity.
            RetrofitBuilder.api.getTouristRequests(
                    SessionHolder.getInstance().tokenHolder().value.createAuthHeader(), page, "")
                    .enqueue(new RetrofitCallback<>(new WebApiHandler$23(handler, callback)));
        } else
            SessionHolder.getInstance().tokenHolder().loader.load(new NetworkRetryHandler(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_phone_information);

        loader = new StatusDialog(this);

        findViewById(R.id.ivBack).setOnClickListener(new BackButtonListener(this));

        recyclerView = findViewById(R.id.customRecyclerView);
        // Sets the message the recycler view shows when the list comes back empty.
        recyclerView.setDescriptionIsNull(ErrorMessage.ERROR_EMPTY_PassengerPhoneInformationActivity.getMessage());
        recyclerView.setListener(new PhoneInfoPagingListener(this));
        adapter = new PassengerPhoneAdapter(this);
        recyclerView.setAdapter(adapter);
        // The listener and adapter are set first, because getListener returns the listener set two
        // lines above.
        recyclerView.getListener().onRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the flag on each start sends the next loadPhoneInformation call through the
        // token loader.
        SessionHolder.getInstance().tokenHolder().loaded = false;
    }
}
