package app.norlenix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.n.c.m;
import b.p.y;

import app.dialog.StatusDialog;
import app.messages.ErrorMessage;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

/**
 * Screen listing the user's repair requests, paged, with refresh, add and per-row cancel.
 */
public class NorleNixListFragment extends m {

    /**
     * Not read inside this class.
     */
    public static final int DEFAULT_ARG = 0;

    public StatusDialog statusView;

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.repair_phone_list_fragment, container, false);

        statusView = new StatusDialog(g());

        view.findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));
        view.findViewById(R.id.ivAdd).setOnClickListener(new AddNorleNixClickListener(this));



        recyclerView = (CustomRecyclerView) view.findViewById(R.id.customRecyclerView);

        recyclerView.setDescriptionIsNull(ErrorMessage.ERROR_EMPTY_NorleNixListFragment.getMessage());
        recyclerView.setListener(new RefreshListener(this));

        // The cancel listener must be set before rows can be clicked, since the cancel click casts
        // it to reach this fragment.
        adapter = new NorleNixAdapter(g());
        adapter.listener = new NorleNixCancelListener(this);
        recyclerView.setAdapter(adapter);

        // Starts the first load right away through the same path as pull-to-refresh.
        recyclerView.getListener().onRefresh();

        return view;
    }

    public CustomRecyclerView recyclerView;

    public NorleNixAdapter adapter;

    /**
     * Next page to ask for; 0 after a refresh or cancel, then increased after each successful
     * page.
     */
    public int page;

    @Override
    public void H(Bundle savedInstanceState) {
        F = true;

        NorleNixListViewModel viewModel = new y(this).a(NorleNixListViewModel.class);
    }

    @Override
    public void e0() {
        // Marks the session as not loaded when the fragment goes, so the next request loads it
        // again.
        F = true;

        SessionHolder.getInstance().getDataHolder().loaded = false;
    }

    /**
     * Asks for the current page if the session is loaded; otherwise loads the session and retries
     * through ListFragmentLoginListener.
     */
    public static void loadRepairPhones(NorleNixListFragment fragment) {
        if (SessionHolder.getInstance().getDataHolder().loaded) {
            WebApiHandler.instance.getRepairedDevice(
                    ((TokenData) SessionHolder.getInstance().getDataHolder().tokenData).getToken(),
                    fragment.page, "", new GetRepairedCallback(fragment));
        } else {
            SessionHolder.getInstance().getDataHolder().loader.load(new ListFragmentLoginListener(fragment));
        }
    }
}
