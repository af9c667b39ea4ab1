/*
 * Runs the profile screen: it loads read-only and editable profile details into a ProfileAdapter,
 * lets the user edit the editable rows, and sends those rows back on update. Every server call
 * first checks the session's token-loaded flag. When the flag is false, the call registers a
 * callback with the token loader and runs again once the loader reports done. Refresh clears the
 * rows and shows the spinner, which UserDetailCallback stops after the second fetch. Callbacks
 * reach the fragment's views through its public fields, which are set only in onCreateView.
 */
package app.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.media.capture.ActivityNavigator;
import app.changepass.ChangePasswordFragment;
import app.session.DataHolder;
import app.session.SessionHolder;

import java.util.ArrayList;

import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class ProfileFragment extends Fragment {

    public SwipeRefreshLayout swipeRefresh;

    public ProfileAdapter adapter;
    public RecyclerView recyclerView;
    public Button changePasswordButton;
    public Button updateButton;

    public StatusDialog statusPresenter;

    public static final int DEFAULT_INDEX = 0;

    public ProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(net.ixrevex.nili.hamta.R.layout.fragment_profile, container, false);
        v.findViewById(net.ixrevex.nili.hamta.R.id.ivBack).setOnClickListener(v1 -> getActivity().onBackPressed());
        changePasswordButton = v.findViewById(net.ixrevex.nili.hamta.R.id.btnChangePass);
        updateButton = v.findViewById(net.ixrevex.nili.hamta.R.id.btnUpdate);
        // Stays disabled until an EditFieldObserver sees a changed value.
        updateButton.setEnabled(false);

        Activity activity = getActivity();
        statusPresenter = new StatusDialog(activity);
        recyclerView = v.findViewById(net.ixrevex.nili.hamta.R.id.recycler);
        swipeRefresh = v.findViewById(net.ixrevex.nili.hamta.R.id.swipeRefresh);

        swipeRefresh.setOnRefreshListener(this::refreshProfile);

        Activity k = getActivity();
        // DEFAULT_INDEX + 1 gives a span count of 0 + 1 = 1, so the rows form a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(k, DEFAULT_INDEX + 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        v.getContext();
        adapter = new ProfileAdapter(getViewLifecycleOwner(), getActivity(), new EditCallback());
        recyclerView.setAdapter(adapter);

        changePasswordButton.setOnClickListener(v1 -> {
            ActivityNavigator navigator = ActivityNavigator.getInstance();
            Activity currentActivity = getActivity();
            Bundle bundle = new Bundle();
            Fragment passwordFragment = new ChangePasswordFragment();
            passwordFragment.setArguments(bundle);
            // The new fragment is handed over through the shared navigator's field rather than
            // through the intent; its bundle is empty.
            navigator.fragmentManager = passwordFragment;
            currentActivity.startActivity(navigator.createIntent(NavigationControlActivity.class));
        });

        updateButton.setOnClickListener(v1 -> {
            // Clearing the flag first means saveProfile always waits for the token loader on this
            // click, so the request can only go out from SaveRetryCallback's retry.
            SessionHolder.getInstance().tokenHolder().loaded = false;
            statusPresenter.setStatus(Status.LOADING);
            saveProfile(ProfileFragment.this);
        });

        refreshProfile();
        return v;
    }

    public static void saveProfile(ProfileFragment fragment) {
        // check auth details exist
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            // send only the editable items
            ArrayList<KeyValue> editedValues = new ArrayList<>();
            for (ProfileAdapter.ProfileItem item : fragment.adapter.items) {
                if (item.edited) {
                    // Each edited row is sent as a new KeyValue built from its current key and
                    // value, which EditFieldObserver keeps updated.
                    editedValues.add(new KeyValue(item.keyValue.getKey(), item.keyValue.getValue()));
                }
            }
            WebApiHandler.instance.updateUserDetail(editedValues, new UpdateProfileCallback(fragment));
        } else {
            // create callback
            DataHolder.LoadCallback callback =
                    new SaveRetryCallback(fragment);

            // listen for auth details
            SessionHolder.getInstance().tokenHolder().loader.load(callback);
        }
    }


    public final void fetchProfile() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.getUserDetail(false, new LoadProfileCallback(this));
        } else {
            // The retry checks the flag again, so it may register with the loader once more before
            // the request is made.
            DataHolder.LoadCallback callback = new DataHolder.LoadCallback() {
                @Override
                public void onDone() {
                    fetchProfile();
                }
            };

            // listen for auth details
            SessionHolder.getInstance().tokenHolder().loader.load(callback);
        }
    }

    public final void refreshProfile() {
        swipeRefresh.setRefreshing(true);

        // Needed on the first refresh, since addItems creates the list only when it adds rows.
        if (adapter.items == null) adapter.items = new ArrayList<>();

        adapter.items.clear();
        // The old rows disappear at once while both fetches run.
        adapter.notifyDataSetChanged();
        fetchProfile();
    }

    @Override
    public void onStart() {
        // The token flag is cleared each time the screen starts, so later requests wait for a
        // reload.
        super.onStart();

        // mark the token data as not loaded
        SessionHolder.getInstance().tokenHolder().loaded = false;
    }

    /**
     * Given to the adapter as its listener; EditFieldObserver casts the listener to this class to
     * find the fragment.
     */
    public class EditCallback implements ProfileAdapter.ItemCallback {
        // lets item observers reach the update button
        final ProfileFragment fragment = ProfileFragment.this;
    }
}
