/*
 * Turns a list of devices, each a list of key/value pairs, into rows that show the pairs in a
 * nested single-column KeyValueAdapter. Tapping a row's click area hands that device's pairs to
 * DeviceClickListener. The items list is null until clearItems creates it; DeviceListCallback
 * appends pages to it directly and then notifies the adapter.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import app.keyvalue.KeyValueAdapter;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Read and appended to from outside the adapter; getItemCount treats null as empty.
     */
    public List<List<KeyValue>> items;
    public Activity activity;
    public DeviceClickListener listener;

    public interface DeviceClickListener {
        void onDeviceClick(List<KeyValue> items);
    }

    public DeviceListAdapter(Activity a,Context context, DeviceClickListener l) {
        this.inflater = LayoutInflater.from(context);
        this.activity=a;
        this.listener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = this.inflater.inflate(R.layout.ietm_device, parent, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        List<KeyValue> item = this.items.get(position);
        // The click listener reads this position back. It must be reset on every bind because rows
        // are recycled for other positions.
        viewHolder.clickArea.setTag(position);
        viewHolder.adapter.setItems(item);

    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }


    /**
     * Creates the list while it is still null, so code that appends to items afterwards can rely
     * on it existing.
     */
    public void clearItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        notifyDataSetChanged();
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public RecyclerView recycler;
        public KeyValueAdapter adapter;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            this.clickArea = itemView.findViewById(R.id.viewOnClick);
            this.recycler = itemView.findViewById(R.id.recycler);
            this.recycler.setLayoutManager(new GridLayoutManager(activity,1));
            this.adapter = new KeyValueAdapter(false);
            this.recycler.setAdapter(this.adapter);

            // The listener is set once per holder and finds the device by the stored tag rather
            // than by the holder's position.
            this.clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onDeviceClick( items.get((Integer) v.getTag()));

                }
            });


        }
    }

}
