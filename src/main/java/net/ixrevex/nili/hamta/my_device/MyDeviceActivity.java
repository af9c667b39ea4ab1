/*
 * Shows a paged list of devices for deviceId, fetched through WebApiHandler once the session token
 * is loaded; otherwise the token loader runs first with a RefreshOnReadyListener. onCreate binds
 * the layout to a DeviceViewModel, wires the back and add buttons, sets up the recycler view with
 * its paging listener and adapter, and then starts the first refresh through that listener.
 * onStart clears the shared token's loaded flag each time the activity becomes visible.
 */
package net.ixrevex.nili.hamta.my_device;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.session.SessionHolder;
import app.mydevice.ui.DeviceListAdapter;
import app.mydevice.ui.DeviceListCallback;
import app.mydevice.ui.DeviceListPagingListener;
import app.mydevice.ui.DeviceViewModel;
import app.mydevice.ui.LaunchClickListener;
import app.mydevice.ui.MyDeviceBackListener;
import app.mydevice.ui.MyDeviceItemListener;
import app.mydevice.ui.RefreshOnReadyListener;
import app.ui.binding.RecyclerBaseBinding;
import app.dialog.StatusDialog;
import app.messages.ErrorMessage;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

/**
 * Activity that lists the user's devices.
 */
public class MyDeviceActivity extends AppCompatActivity {

    /**
     * Sent as the first argument of getDeviceList; it keeps Java's default of 0 unless something
     * outside this class sets it.
     */
    public int deviceId;
    public RecyclerBaseBinding binding;
    public DeviceViewModel viewModel;
    public StatusDialog loader;
    public CustomRecyclerView recyclerView;
    public DeviceListAdapter adapter;

    /**
     * Static and given the activity explicitly; it reads the shared session token state to choose
     * between fetching now and loading the token first.
     */
    public static void loadDevices(MyDeviceActivity activity) {
        // While loaded is false, which onStart forces, the request waits on the token loader and
        // RefreshOnReadyListener instead of going straight to the web API.
        if (SessionHolder.getInstance().tokenHolder().loaded)
            WebApiHandler.instance.getDeviceList(activity.deviceId, "", new DeviceListCallback(activity));
        else
            SessionHolder.getInstance().tokenHolder().loader.load(new RefreshOnReadyListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating through DataBindingUtil yields the binding object, which must exist before
        // setViewModel can be called on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_device);
        // The provider is scoped to this activity, so the same DeviceViewModel instance is
        // returned across configuration changes.
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);

        binding.setViewModel(viewModel);

        loader = new StatusDialog(this);

        findViewById(R.id.ivBack).setOnClickListener(new MyDeviceBackListener(this));
        findViewById(R.id.ivAdd).setOnClickListener(new LaunchClickListener(this));

        recyclerView = findViewById(R.id.customRecyclerView);
        recyclerView.setDescriptionIsNull(ErrorMessage.ERROR_EMPTY_MyDeviceActivity.getMessage());
        recyclerView.setListener(new DeviceListPagingListener(this));
        adapter = new DeviceListAdapter(this, new MyDeviceItemListener(this));
        // The adapter and the paging listener are both set before onRefresh, because getListener
        // returns the listener set just above.
        recyclerView.setAdapter(adapter);
        recyclerView.getListener().onRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so each return to this screen makes later loads
        // pass through the token loader.
        SessionHolder.getInstance().tokenHolder().loaded = false;
    }
}
