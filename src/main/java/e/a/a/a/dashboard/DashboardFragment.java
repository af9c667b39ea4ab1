/*
 * Builds the dashboard screen: a three-column menu grid and a balance taken from the session's
 * message count. On every resume it clears the token's loaded flag and calls
 * ensureLoggedInAndLoad. That method loads the token if needed and then calls loadBalance, which
 * loads the message count if needed and writes it to the view model. Each loader callback calls
 * its method again only when the load succeeded, so a failed load ends the chain without a retry.
 * onPause clears the message-count flag, so the count is fetched again on the next resume.
 */
package e.a.a.a.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session.DataHolder;
import app.session.SessionHolder;
import app.ui.binding.CardBaseBinding;

import net.ixrevex.nili.hamta.R;

public class DashboardFragment extends Fragment {

    public DashboardViewModel viewModel;

    public static final int REQUEST_CODE = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CardBaseBinding binding = (CardBaseBinding)
                DataBindingUtil.inflate(inflater, R.layout.dashboard_fragment, container, false);
        View root = binding.getRoot();
        // viewModel is assigned here and loadBalance writes to it; onResume, which starts the
        // loading, runs after onCreateView.
        viewModel = new DashboardViewModel(new DashboardFragmentListener(this));
        binding.setViewModel(viewModel);
        RecyclerView recyclerView = root.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity() , 3));
        recyclerView.setAdapter(new MenuAdapter(getActivity()));

        return root;
    }


    public final void loadBalance() {
        // When the count is already loaded it is written as text, so 7 becomes "7"; the view model
        // shows it only when it differs from "0".
        if (SessionHolder.getInstance().messageCount().loaded) {
            viewModel.balance.set(String.valueOf(
                    SessionHolder.getInstance().messageCount().value));
            return;
        }
        SessionHolder.getInstance().messageCount().loader.load(new
                DataHolder.LoadCallback() {
                    @Override
                    public void onDone() {
                        if (SessionHolder.getInstance().messageCount().loaded) {
                            loadBalance();
                        }
                    }
                });
    }

    public final void ensureLoggedInAndLoad() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            loadBalance();
            return;
        }
        SessionHolder.getInstance().tokenHolder().loader.load(new
                DataHolder.LoadCallback() {
                    @Override
                    public void onDone() {
                        if (SessionHolder.getInstance().tokenHolder().loaded) {
                            ensureLoggedInAndLoad();
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        SessionHolder.getInstance().messageCount().loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionHolder.getInstance().tokenHolder().loaded = false;
        ensureLoggedInAndLoad();
    }
}
