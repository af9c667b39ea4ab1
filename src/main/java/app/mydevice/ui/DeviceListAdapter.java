/*
 * Shows the user's devices as a list in which each row holds one device's key/value pairs in a
 * nested one-column list. Rows come from items, which callers fill and clear. Each row's menu icon
 * opens MyDeviceMoreDialog with that device's data, and the dialog's success callback reloads the
 * whole list through the activity's recycler listener. The listener passed in must be a
 * MyDeviceItemListener, because both the click handler and clearItems cast it.
 */
package app.mydevice.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.MyDeviceMoreDialog;
import app.keyvalue.KeyValueAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class DeviceListAdapter extends RecyclerView.Adapter {

    /**
     * Holds one inner list per device; it stays null until clearItems or a caller assigns it, and
     * getItemCount treats null as empty.
     */
    public List<List<KeyValue>> items;

    public ItemActionListener listener;
    public Activity context;

    public DeviceListAdapter(Activity context, ItemActionListener itemActionListener) {
        this.listener = itemActionListener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_device, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        List<KeyValue> data = this.items.get(position);
        // The position is stored on the menu icon on every bind so the shared click handler below
        // can find this row's data.
        holder.menuButton.setTag(Integer.valueOf(position));
        holder.innerAdapter.setItems(data);
    }

    public interface ItemActionListener {
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        public ImageView menuButton;

        public RecyclerView recyclerView;
        public KeyValueAdapter innerAdapter;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            this.menuButton = (ImageView) itemView.findViewById(R.id.ivMenu);
            this.recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler);
            this.recyclerView.setLayoutManager(new GridLayoutManager(DeviceListAdapter.this.context, 1));
            this.innerAdapter = new KeyValueAdapter(false);
            this.recyclerView.setAdapter(this.innerAdapter);
            this.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<KeyValue> data = DeviceListAdapter.this.items.get((Integer) v.getTag());
                    MyDeviceItemListener itemListener = (MyDeviceItemListener) DeviceListAdapter.this.listener;
                    Objects.requireNonNull(itemListener);
                    // Look for the "Clone" entry of this device
                    Iterator<KeyValue> iterator = data.iterator();
                    KeyValue cloneEntry;
                    do {
                        if (!iterator.hasNext()) {
                            cloneEntry = null;
                            break;
                        }
                        cloneEntry = iterator.next();
                    } while (!cloneEntry.getKey().matches("Clone"));
                    // isClone is true only when a "Clone" entry exists and its value matches
                    // "true" exactly; a value of "True", or no such entry at all, gives false.
                    boolean isClone = cloneEntry != null && cloneEntry.getValue().matches("true");
                    new MyDeviceMoreDialog(isClone, Utility.instance.fromKeyValues(data), itemListener.activity,
                            new DeviceOperationCallback(itemListener));
                }
            });
        }
    }

    /**
     * Leaves items as an empty list rather than null and redraws; the cast check throws if the
     * listener is null or is not a MyDeviceItemListener.
     */
    public void clearItems() {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.clear();
        notifyDataSetChanged();
        Objects.requireNonNull((MyDeviceItemListener) this.listener);
    }
}
