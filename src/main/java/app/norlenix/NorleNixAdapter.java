/*
 * Lists repair requests, where each row is a list of KeyValue entries shown through a nested
 * KeyValueAdapter. A row shows its cancel area only when one entry is flagged as request id and
 * has a non-empty value. Pressing cancel takes that value, shows the owning fragment's loading
 * status and posts the cancel with the session's auth header; CancelRequestCallback then reloads
 * the list. GetRepairedCallback fills devices, and refreshes clear it. The cancel path reaches the
 * fragment through listener, so listener must be set before any cancel click, as
 * NorleNixListFragment does.
 */
package app.norlenix;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dialog.Status;
import app.keyvalue.KeyValueAdapter;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class NorleNixAdapter extends RecyclerView.Adapter {
    /**
     * Each inner list holds one request's fields; null means no data and counts as zero rows.
     */
    public List<List<KeyValue>> devices;

    public Activity activity;

    public NorleNixAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_phone, parent, false);
        return new NorleNixHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NorleNixHolder h = (NorleNixHolder) holder;
        List<KeyValue> data_item = devices.get(position);
        // Positions are stored as tags because the click listener is created once per holder and
        // needs to find the row it is currently bound to.
        h.container.setTag(position);
        h.cancelButton.setTag(position);

        // A new layout manager and KeyValueAdapter are built on every bind, so a recycled holder
        // never shows the previous row's fields.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        h.recycler.setLayoutManager(layoutManager);

        KeyValueAdapter adapter = new KeyValueAdapter(false);
        adapter.setItems(data_item);
        h.recycler.setAdapter(adapter);

        boolean hasImei = false;

        // The cancel area is visible when at least one entry qualifies. GONE hides it without
        // leaving empty space.
        for (KeyValue item : data_item) {
            if (item.isRequestId() && !item.getValue().matches("")) {
                hasImei = true;
            }
        }

        h.container.setVisibility(hasImei ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public class NorleNixHolder extends RecyclerView.ViewHolder {

        public RecyclerView recycler;
        public BtnIconIt cancelButton;

        public LinearLayout container;

        public NorleNixHolder(View itemView) {
            super(itemView);

            recycler = (RecyclerView) itemView.findViewById(R.id.recycler);
            cancelButton = (BtnIconIt) itemView.findViewById(R.id.btnCancelRequest);
            container = (LinearLayout) itemView.findViewById(R.id.llCancelRequest);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position tag that onBindViewHolder sets before the row can be
                    // clicked.
                    int position = (int) v.getTag();

                    CancelListener cancelListener = listener;
                    List<KeyValue> item = devices.get(position);

                    // the request id is the non-empty value of the entry flagged as request id
                    String requestId = "";
                    // When several entries qualify, the last one wins. requestId stays empty only
                    // when none qualifies, and in that case the cancel area is hidden.
                    for (KeyValue value : item) {
                        if (value.isRequestId() && !value.getValue().matches("")) {
                            requestId = value.getValue();
                        }
                    }

                    // This cast only works when the listener is a NorleNixCancelListener; it is
                    // used to reach the owning fragment and its status dialog.
                    NorleNixListFragment fragment = ((NorleNixCancelListener) cancelListener).fragment;
                    fragment.statusView.setStatus(Status.LOADING);
                    WebApiHandler.instance.cancelRepairedDevice(
                            SessionHolder.getInstance().tokenHolder().value.createAuthHeader(),
                            requestId, new CancelRequestCallback(fragment));
                }
            });
        }
    }

    /**
     * Shared by getItemCount and GetRepairedCallback's empty-state checks; a null devices list
     * gives 0.
     */
    public int getDataSize() {
        return devices == null ? 0 : devices.size();
    }

    public CancelListener listener;

    /**
     * Declares no methods; the adapter uses it only to reach the fragment through
     * NorleNixCancelListener.
     */
    public interface CancelListener {
    }
}
