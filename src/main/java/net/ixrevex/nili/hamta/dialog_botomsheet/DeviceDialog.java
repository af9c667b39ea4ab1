/*
 * Shows a bottom sheet that loads a paged list of devices from the web service and hands the
 * tapped device's key-value list to the caller. The constructor builds the views, wires endless
 * scrolling and starts the first load. generateToken makes sure the shared token is synced before
 * callApi requests the page held in pageNumber. Every response marks the token unsynced again, so
 * each page request goes through a fresh sync first. isLoading and isLastPage gate the scroll
 * listener, so one request runs at a time and paging stops after an empty page.
 */
package net.ixrevex.nili.hamta.dialog_botomsheet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class DeviceDialog {
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private DeviceAdapter adapter;
    /**
     * True from generateToken until callApi's callback fires; the scroll listener checks it
     * because onScrolled fires many times per gesture and would otherwise start duplicate
     * requests.
     */
    private boolean isLoading = false;
    private boolean isLastPage;
    /**
     * Zero-based index of the next page to request; reset by onRefreshData and advanced only after
     * a response whose status is true.
     */
    private int pageNumber;

    public DeviceDialog(Activity activity, SelectDeviceDialogCallback callback) {
        // Marking the token unsynced here makes the first request from onRefreshData sync it
        // before calling the service.
        MemoryHandler.getInstance().getToken().setSync(false);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_bs_select_device, null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().
                setSoftInputMode(512);
        progressBar = dialog.findViewById(R.id.progressBar);
        recyclerView = dialog.findViewById(R.id.recycler);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DeviceAdapter(activity, App.getContext(), new DeviceAdapter.CallBackContactAdapter() {
            @Override
            public void onCLickItem(List<KeyValue> item) {
                // The caller receives the item before the sheet closes, so one tap both selects
                // and dismisses.
                callback.onCLickItem(item);
                dialog.dismiss();
            }

            @Override
            public void notifyData() {

            }

        });
        dialog.findViewById(R.id.clDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("----", String.valueOf(adapter.getDataSize()));
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (!isLoading && !isLastPage) {
                    // Loads the next page once the last item is on screen. Example: 5 visible rows
                    // starting at position 10 with 15 items gives 15 >= 15, so a request starts.
                    // Lists under 4 items never page, and a position of -1 (no visible row) is
                    // rejected.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= 4) {
                        generateToken();
                    }
                }
            }
        });
        onRefreshData();
        dialog.show();
    }

    private void onRefreshData() {
        pageNumber = 0;
        adapter.clearAll();
        generateToken();
    }


    /**
     * If the token is already synced the request goes out at once; otherwise it syncs and
     * re-enters this method, which then finds the token synced and calls callApi.
     */
    private void generateToken() {
        setLoading(true);
        if (MemoryHandler.getInstance().getToken().isSync()) {
            callApi();
        } else {
            MemoryHandler.getInstance().getToken().syncObject(new ObjectMemory.ObjectSyncCallBack() {
                @Override
                public void syncEnd() {
                    generateToken();
                }
            });
        }
    }

    public void callApi() {
        WebApiHandler.getInstance().getDeviceList(pageNumber, "", new WebApiHandler.GetDeviceListCallback() {
            @Override
            public void onResult(ResponseGeneric<List<List<KeyValue>>> responseGeneric) {
                // Resetting sync after every answer means the next page or refresh will sync the
                // token again.
                MemoryHandler.getInstance().getToken().setSync(false);
                setLoading(false);
                if (responseGeneric.isStatus()) {
                    pageNumber ++;
                    // An empty page marks the end, so later scrolls to the bottom start no more
                    // requests.
                    isLastPage = responseGeneric.getData().size() == 0;
                    adapter.addData(responseGeneric.getData());
                } else {
                    // A failed status on the first page empties the list; pages already shown stay.
                    if (pageNumber == 0) {
                        adapter.clearAll();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On error pageNumber and isLastPage stay unchanged and isLoading is cleared, so
                // scrolling to the bottom again retries the same page.
                MemoryHandler.getInstance().getToken().setSync(false);
                setLoading(false);
            }

            @Override
            public void callAgain() {

            }
        });
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public interface SelectDeviceDialogCallback {
        void onCLickItem(List<KeyValue> item);
    }
}
