/*
 * Builds the dashboard screen: it inflates a data-bound layout, attaches a DashboardViewModel
 * whose callback reaches back to the host activity, and fills a three-column grid of menu tiles.
 * On each start it marks the cached token unsynced and runs a chain: sync the token, then sync the
 * message count, then write the count into the view model's countNotification as a string. Each
 * step re-enters itself from its sync callback only when isSync() is true afterwards, so a sync
 * that ends unsynced stops the chain without retrying. onPause marks the message count unsynced so
 * the next start syncs it again.
 */
package net.ixrevex.nili.hamta.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.databinding.DashboardFragmentBinding;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;

public class DashboardFragment extends Fragment {

    private DashboardViewModel viewModel;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DashboardFragmentBinding binder = DataBindingUtil.inflate(inflater, R.layout.dashboard_fragment, container, false);
        View view  = binder.getRoot();
        binder.setVm(initViewModel());
        initView(view);

        return view;
    }

    /**
     * Stores the view model in the field as well as returning it, because setCountMessage later
     * writes to viewModel. onCreateView runs before onStart in the fragment lifecycle, so the
     * field is set before the count chain starts.
     */
    private DashboardViewModel initViewModel() {
        return viewModel = new DashboardViewModel(new DashboardViewModel.DashboardViewModelCallBack() {
            @Override
            public void onBack() {
                getActivity().onBackPressed();
            }

            @Override
            public Activity getActivityView() {
                return getActivity();
            }
        });
    }

    private void initView(View view) {
        RecyclerView rvMenu = view.findViewById(R.id.recycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvMenu.setLayoutManager(gridLayoutManager);
        MenuAdapter adapter = new MenuAdapter(getActivity());
        rvMenu.setAdapter(adapter);
    }

    private void setCountMessageToken() {
        if (MemoryHandler.getInstance().getToken().isSync()) {
            setCountMessage();
        } else {
            MemoryHandler.getInstance().getToken().syncObject(new ObjectMemory.ObjectSyncCallBack() {
                @Override
                public void syncEnd() {
                    if (MemoryHandler.getInstance().getToken().isSync()) {
                        setCountMessageToken();
                    }
                }
            });
        }
    }

    private void setCountMessage() {
        if (MemoryHandler.getInstance().getMessageCount().isSync()) {
            Integer integer = MemoryHandler.getInstance().getMessageCount().getObject();
            viewModel.countNotification.set(String.valueOf(integer));
        } else {
            MemoryHandler.getInstance().getMessageCount().syncObject(new ObjectMemory.ObjectSyncCallBack() {
                @Override
                public void syncEnd() {
                    if (MemoryHandler.getInstance().getMessageCount().isSync()) {
                        setCountMessage();
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forcing the token unsynced makes every start go through syncObject before the count is
        // read.
        MemoryHandler.getInstance().getToken().setSync(false);
        setCountMessageToken();
    }

    @Override
    public void onPause() {
        super.onPause();
        MemoryHandler.getInstance().getMessageCount().setSync(false);
    }
}
