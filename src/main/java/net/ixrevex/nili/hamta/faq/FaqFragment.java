/*
 * Shows the FAQ categories in a pull-to-refresh list backed by FaqCatAdapter. Every start of the
 * fragment and every swipe clears the list and calls the category service directly. Only when the
 * service asks for a retry through callAgain does the fragment sync the shared token and then
 * request again. Errors are reported through a StatusDialog, and the refresh spinner tracks the
 * request.
 */
package net.ixrevex.nili.hamta.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class FaqFragment extends Fragment {
    private FaqCatAdapter adapter;
    private RecyclerView recycler;
    private StatusDialog sd;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Attaches an empty arguments bundle; this class reads no arguments.
     */
    public static FaqFragment newInstance() {
        Bundle args = new Bundle();
        FaqFragment fragment = new FaqFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        sd = new StatusDialog(getActivity());
        recycler = view.findViewById(R.id.recycler);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recycler.setLayoutManager(layoutManager);
        // The listener does nothing, but FaqCatAdapter calls it on every change, so one must be
        // supplied.
        adapter = new FaqCatAdapter(view.getContext(), getActivity(), new FaqCatAdapter.FaqAdapterListener() {
            @Override
            public void onNotify() {
            }
        });
        recycler.setAdapter(adapter);
    }

    private void refreshData() {
        // The token is not checked here; the first request uses whatever token is current.
        swipeRefresh.setRefreshing(true);
        adapter.clearAll();
        callApi();
    }

    private void callApi() {
        WebApiHandler.getInstance().GetFAQCategory(new WebApiHandler.GetFAQCategoryCallback() {
            @Override
            public void onResult(ResponseGeneric<List<KeyValue>> responseGeneric) {
                // Replaces the list with the returned categories without checking the response
                // status.
                adapter.addData(responseGeneric.getData());
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String error) {
                sd.setStatus(StatusDialogEnum.ERROR).setTvDescription(error);
                swipeRefresh.setRefreshing(false);

            }

            @Override
            public void callAgain() {
                swipeRefresh.setRefreshing(false);
                // generateToken turns the spinner back on, so it is off only briefly before the
                // retry.
                generateToken();
            }
        });
    }

    private void generateToken() {
        swipeRefresh.setRefreshing(true);
        if (MemoryHandler.getInstance().getToken().isSync()) {
            callApi();
        } else {
            MemoryHandler.getInstance().getToken().syncObject(new ObjectMemory.ObjectSyncCallBack() {
                @Override
                public void syncEnd() {
                    // After a successful sync this re-enters generateToken, which then finds the
                    // token synced and calls callApi; a failed sync shows the error dialog
                    // instead.
                    if (MemoryHandler.getInstance().getToken().isSync())
                        generateToken();
                    else
                        sd.setStatus(StatusDialogEnum.ERROR);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart fetches the list again each time the fragment becomes visible, for
        // example when coming back from the detail screen.
        refreshData();
    }
}
