/*
 * Shows the ownership transfer records for one direction, chosen by requestType, in a
 * swipe-to-refresh list. loadRecords needs a loaded token. When one is held, it requests the
 * records with the token's auth header and hands the reply to RecordsCallback. Otherwise it loads
 * the token first and then calls itself again. RefreshListener clears the list and calls
 * loadRecords, and onStart marks the token unloaded before loading. Replies update the list
 * through the fragment's public recyclerView and adapter fields.
 */
package app.possession.transition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.messages.ErrorMessage;
import app.session.DataHolder;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$27;

public class PossessionTransitionRecordsFragment extends Fragment {
    public static final int DEFAULT_PAGE = 0;

    public CustomRecyclerView recyclerView;
    public PossessionRecordsAdapter adapter;

    public String requestType;
    public StatusDialog loadingView;

    public final void loadRecords(){
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler webApiHandler = WebApiHandler.instance;
            // RecordsCallback, wrapped in WebApiHandler$27 and then in RetrofitCallback, receives
            // the outcome of this request.
            RetrofitBuilder.api.getOwnershipTransfer(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), requestType)
                    .enqueue(new RetrofitCallback<>(new WebApiHandler$27(webApiHandler, new RecordsCallback(this))));
        } else {
            // token not loaded yet: load it first, then retry
            SessionHolder.getInstance().tokenHolder().loader.load(new DataHolder.LoadCallback() {
                @Override
                public void onDone() {
                    // If the load finished without a token, the retry stops here and only the
                    // dialog is set to error; without this check loadRecords would keep calling
                    // itself.
                    if (SessionHolder.getInstance().tokenHolder().loaded) {
                        loadRecords();
                    } else {
                        loadingView.setStatus(Status.ERROR);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // requestType comes from the "param1" argument; onCreateView calls matches on it, so it
            // must be set.
            requestType = getArguments().getString("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_possession_transition_records, container, false);
        loadingView = new StatusDialog(getActivity());
        //RecyclerView
        recyclerView = view.findViewById(R.id.customRecyclerView);
        // requestType "1" picks the SEND empty-list message; any other value picks the GET one.
        recyclerView.setDescriptionIsNull((requestType.matches("1") ?
                ErrorMessage.ERROR_EMPTY_PossessionTransitionRecordsFragment_SEND :
                ErrorMessage.ERROR_EMPTY_PossessionTransitionRecordsFragment_GET)
                .getMessage());
        recyclerView.setListener(new RefreshListener(this));
        adapter = new PossessionRecordsAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Runs only after adapter is assigned, because onRefresh clears adapter.records and then
        // starts loadRecords.
        recyclerView.getListener().onRefresh();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forcing loaded to false makes every start fetch a new token before reloading the list.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        loadRecords();
    }
}
