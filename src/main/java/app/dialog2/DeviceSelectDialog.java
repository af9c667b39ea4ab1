/*
 * Shows a bottom sheet that lists devices page by page and returns the tapped device's key/value
 * pairs through DeviceSelectedCallback before closing. loadNextPage sets the loading flag, makes
 * sure the session token is loaded and requests the current page. DeviceListCallback then clears
 * the flag, advances page and appends the results. A scroll listener asks for further pages while
 * no page is loading and the end has not been reached. page, reachedEnd and loading are shared
 * with DeviceListCallback.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import app.session.DataHolder;
import app.session.SessionHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DeviceSelectDialog {
    public RecyclerView recycler;
    public DeviceListAdapter adapter;
    public ProgressBar progressBar;
    /**
     * Zero-based number of the next page to request; it is incremented only after a successful
     * response.
     */
    public int page;
    /**
     * Set when a successful page returns no devices; this stops further scroll-triggered loads.
     */
    public boolean reachedEnd;
    public boolean loading;


    public DeviceSelectDialog(Activity a, DeviceSelectedCallback cb) {
        // Clears the token flag so the first page request goes through the token loader.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        View dialogLayout = a.getLayoutInflater().inflate(R.layout.dialog_bs_select_device, null);
        BottomSheetDialog dialog = new BottomSheetDialog(a);
        dialog.setContentView(dialogLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(512);
        progressBar = dialog.findViewById(R.id.progressBar);
        recycler = dialog.findViewById(R.id.recycler);
        GridLayoutManager manager = new GridLayoutManager(a, 1);
        recycler.setLayoutManager(manager);
        adapter = new DeviceListAdapter(a, App.context, new DeviceListAdapter.DeviceClickListener() {
            @Override
            public void onDeviceClick(List<KeyValue> items) {
                cb.onSelected(items);
                dialog.dismiss();
            }
        });
        // Tapping the outer layout closes the sheet without calling cb.
        dialog.findViewById(R.id.clDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int itemCount = adapter.items == null ? 0 : adapter.items.size();
                Log.i("----", String.valueOf(itemCount));
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                // Load the next page once the end of the list is visible
                if (!loading && !reachedEnd && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= 4) {
                    // For example, with 5 devices, 3 row views attached and the first visible row
                    // at position 2, 3 + 2 >= 5 triggers a load. A list shorter than 4 rows never
                    // triggers one, and a first position of -1 (no visible row) is excluded.
                    loadNextPage();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        page = 0;

        // clearItems must run before the first load, because DeviceListCallback appends to
        // adapter.items, which starts out null.
        adapter.clearItems();
        loadNextPage();
        dialog.show();
    }


    /**
     * Requests the current page number. If the token is not loaded, it loads it and calls itself
     * again once the token is loaded; if the load fails, the loading state ends.
     */
    public final void loadNextPage() {
        setLoading(true);
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.getDeviceList(page, "", new DeviceListCallback(this));
        } else {
            SessionHolder.getInstance().tokenHolder().loader.load(new DataHolder.LoadCallback() {
                @Override
                public void onDone() {
                    if (SessionHolder.getInstance().tokenHolder().loaded) {
                        loadNextPage();
                    } else {
                        // A failed token load only ends the loading state. page is unchanged, so
                        // the next scroll retries the same page.
                        setLoading(false);
                    }
                }
            });
        }
    }


    public void setLoading(boolean status) {
        loading = status;
        progressBar.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public interface DeviceSelectedCallback {
        void onSelected(List<KeyValue> items);
    }

}
