/*
 * Shows a paged list of records fetched from the web API as lists of key-value pairs, with buttons
 * to go back, open the add screen, and delete an entry. initView wires the views and immediately
 * triggers a refresh, which resets pageNumber, clears the adapter and calls generateToken.
 * generateToken makes sure the shared token in MemoryHandler is synced before callApi requests the
 * current page. Each request ends by setting the token's sync flag to false, so every later
 * request syncs the token again first. A delete calls the remove API and then reloads the list
 * from page zero.
 */
package net.ixrevex.nili.hamta.repair_phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.MessageEnm;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class NorleNixListFragment extends Fragment
{
    //region Private global variable
    private NorleNixListViewModel viewModel;

    private CustomRecyclerView customRecyclerView;
    private NorleNixAdapter adapter;
    /**
     * Index of the next page to request: reset to 0 on refresh and after a delete, and raised only
     * when a page arrives, so a failed page is requested again with the same number.
     */
    int pageNumber;
    private StatusDialog sd;
    //endregion

    //region Life Cycle
    public static NorleNixListFragment newInstance() {
        Bundle args = new Bundle();
        NorleNixListFragment fragment = new NorleNixListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.repair_phone_list_fragment, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(NorleNixListViewModel.class);
    }
    // endregion

    // region init view
    private void initView(View v)
    {
        // Created first because the error paths of generateToken, callApi and callApiDelete all
        // report through this dialog.
        sd = new StatusDialog(getActivity());
        View ivBack = v.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        View ivAdd = v.findViewById(R.id.ivAdd);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NorleNixActivity)getActivity()).startFragment(NorleNixAddFragment.newInstance(),true);
            }
        });

        customRecyclerView=v.findViewById(R.id.customRecyclerView);
        customRecyclerView.setDescriptionIsNull(MessageEnm.ERROR_EMPTY_NorleNixListFragment.getMessage());
        customRecyclerView.setListener(new CustomRecyclerView.CustomRecyclerViewListener() {
            @Override
            public void onRefreshData() {
                customRecyclerView.setSwipeRefreshStatus(true);
                customRecyclerView.setProgressBarStatus(false);
                customRecyclerView.setLastPage(false);

                // Reset before clearing and loading so the reload starts from the first page
                // rather than continuing after the old last page.
                pageNumber = 0;
                adapter.clear();
                generateToken();
            }

            @Override
            public void getData() {
                generateToken();
            }
        });

        // The refresh listener above reads adapter only when it runs, and the first run is at the
        // end of this method, so the adapter must be assigned before that call.
        adapter = new NorleNixAdapter(getActivity());
        adapter.setListener(new NorleNixAdapter.ThisListener() {
            @Override
            public void onDelete(String id) {
                callApiDelete(id);
            }
        });
        customRecyclerView.setAdapter(adapter);
        // Starts the first load as soon as the view is built, through the same path as a swipe
        // refresh.
        customRecyclerView.getListener().onRefreshData();
    }
    // endregion

    //region method
    private void generateToken()
    {
        // If the token is synced the request goes out at once; otherwise the token is synced and
        // this method runs again, and a second failure shows the error dialog with no further
        // retry.
        if(MemoryHandler.getInstance().getToken().isSync()){
            callApi();
        }else{
            MemoryHandler.getInstance().getToken().syncObject(new ObjectMemory.ObjectSyncCallBack() {
                @Override
                public void syncEnd() {
                    if(MemoryHandler.getInstance().getToken().isSync())
                        generateToken();
                    else
                        sd.setStatus(StatusDialogEnum.ERROR);
                }
            });

        }
    }

    /**
     * Requests page pageNumber; the callbacks update the adapter and the loading, empty and
     * last-page states of the list.
     */
    public void callApi() {

        WebApiHandler.getInstance().getRepairedDevice(pageNumber, "", new WebApiHandler.GetRepairedDeviceCallback() {
            @Override
            public void onResult(ResponseGeneric<List<List<KeyValue>>> response) {
                pageNumber++;

                adapter.setData(response.getData());
                // Clearing the flag forces the next page request to sync the token again first.
                MemoryHandler.getInstance().getToken().setSync(false);
                customRecyclerView.setSwipeRefreshStatus(false);
                customRecyclerView.setProgressBarStatus(false);
                customRecyclerView.setIsData(adapter.getSize() > 0);
                customRecyclerView.setIsNoData(adapter.getSize() == 0);
                // An empty page marks the list as finished, for example after three full pages a
                // fourth with zero items sets last page.
                customRecyclerView.setLastPage(response.getData().size() == 0);
            }

            @Override
            public void onError(String error) {
                MemoryHandler.getInstance().getToken().setSync(false);
                sd.setStatus(StatusDialogEnum.ERROR).setTvDescription(error);
                customRecyclerView.setSwipeRefreshStatus(false);
                // Leaves items already loaded on screen instead of switching to the empty message.
                customRecyclerView.setIsNoData(false);
                customRecyclerView.setProgressBarStatus(false);
            }

            @Override
            public void callAgain() {
                // Retries through generateToken so the token is synced again before the repeat
                // request.
                generateToken();
            }
        });
    }

    private void callApiDelete(String id) {
        // The loading dialog stays up until one of the callbacks below replaces or dismisses it.
        sd.setStatus(StatusDialogEnum.LOADING);
        WebApiHandler.getInstance().RemoveRepairedDevice(id, new ContractResponse.ListenerResponse<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                sd.dialogDismiss();
                // On success the list reloads in the same way as onRefreshData, so the removed
                // entry disappears.
                customRecyclerView.setSwipeRefreshStatus(true);
                customRecyclerView.setProgressBarStatus(false);
                customRecyclerView.setLastPage(false);
                pageNumber = 0;
                adapter.clear();
                generateToken();
            }

            @Override
            public void onError(String error) {
                // The list is not changed on failure; only the error text is shown.
                sd.setStatus(StatusDialogEnum.ERROR).setTvDescription(error);
            }
        });
    }

    //endregion

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, the flag is cleared so the first request after that syncs
        // the token.
        MemoryHandler.getInstance().getToken().setSync(false);
    }
}
