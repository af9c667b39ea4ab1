/*
 * Shows the user's repair requests as a paged, pull-to-refresh list with back and add buttons.
 * onCreateView wires RefreshListener, the adapter and its cancel listener, then triggers an
 * initial refresh. loadRepairPhones fetches every page. With a loaded token it requests the
 * current page and hands the answer to GetRepairedCallback; otherwise it loads the token, and
 * ListFragmentLoginListener retries. page, adapter and recyclerView are shared with those
 * callbacks, which advance or reset them.
 */
package app.norlenix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.StatusDialog;
import app.messages.ErrorMessage;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class NorleNixListFragment extends Fragment {

    public static final int DEFAULT_ARG = 0;

    public StatusDialog statusView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.repair_phone_list_fragment, container, false);

        statusView = new StatusDialog(getActivity());

        view.findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));
        view.findViewById(R.id.ivAdd).setOnClickListener(new AddNorleNixClickListener(this));



        recyclerView = (CustomRecyclerView) view.findViewById(R.id.customRecyclerView);

        recyclerView.setDescriptionIsNull(ErrorMessage.ERROR_EMPTY_NorleNixListFragment.getMessage());
        recyclerView.setListener(new RefreshListener(this));

        adapter = new NorleNixAdapter(getActivity());
        // Must be set before rows are clicked, because the cancel click casts this listener to
        // NorleNixCancelListener to reach this fragment.
        adapter.listener = new NorleNixCancelListener(this);
        recyclerView.setAdapter(adapter);

        // Calling onRefresh through the listener resets page to 0 and clears the rows before the
        // first fetch.
        recyclerView.getListener().onRefresh();

        return view;
    }

    public CustomRecyclerView recyclerView;

    public NorleNixAdapter adapter;

    /**
     * The next page to request. It starts at 0, is reset to 0 by refreshes and cancellations, and
     * is incremented for each successful page.
     */
    public int page;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        NorleNixListViewModel viewModel = new ViewModelProvider(this).get(NorleNixListViewModel.class);
    }

    @Override
    public void onStart() {
        // Marks the session as not loaded when the fragment starts, so the next request loads it
        // again.
        super.onStart();

        SessionHolder.getInstance().tokenHolder().loaded = false;
    }

    /**
     * Sends the current page number with an empty string as the third argument. The result appends
     * to the adapter, so callers reset page and rows first when they want a fresh list.
     */
    public static void loadRepairPhones(NorleNixListFragment fragment) {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.getRepairedDevice(
                    SessionHolder.getInstance().tokenHolder().value.createAuthHeader(),
                    fragment.page, "", new GetRepairedCallback(fragment));
        } else {
            SessionHolder.getInstance().tokenHolder().loader.load(new ListFragmentLoginListener(fragment));
        }
    }
}
