/*
 * Shows one row per selected device, with its current IMEI as a label and an input for the new
 * IMEI. The devices list is shared with AddNorleNixFragment, which fills and clears it. Each row's
 * KeyValue holds the old IMEI as key and the typed new IMEI as value, written by an
 * ImeiInputObserver registered on that row's input LiveData. deviceNames and imeis are filled only
 * by the send button and read by submitRepair.
 */
package app.norlenix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class ImeiAddAdapter extends RecyclerView.Adapter {

    public List<String> deviceNames;
    public List<String> imeis;

    public List<KeyValue> devices;

    /**
     * The lifecycle used to observe each row's input. The fragment passes its activity, so
     * observers stay active for that activity's lifecycle.
     */
    public LifecycleOwner lifecycleOwner;


    public ImeiAddAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemCount() {
        // A null devices list counts as zero rows, so the adapter can be attached before any
        // selection is made.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_phone_add, parent, false);
        return new ImeiAddHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImeiAddHolder h = (ImeiAddHolder) holder;

        KeyValue value = devices.get(position);

        h.oldImeiText.setText(value.getKey());

        // Replaces the holder's previous observer on every bind, writing typed text into this row's
        // KeyValue only.
        if (h.imeiInputObserver != null) {
            h.newImeiInput.getInputTextLive().removeObserver(h.imeiInputObserver);
        }
        h.imeiInputObserver = new ImeiInputObserver(this, value, h);
        h.newImeiInput.getInputTextLive().observe(lifecycleOwner, h.imeiInputObserver);
    }

    public class ImeiAddHolder extends RecyclerView.ViewHolder {

        public TextView oldImeiText;
        public CustomViewEditText newImeiInput;
        private ImeiInputObserver imeiInputObserver;

        public ImeiAddHolder(View itemView) {
            super(itemView);

            oldImeiText = (TextView) itemView.findViewById(R.id.tvImeiOld);
            newImeiInput = (CustomViewEditText) itemView.findViewById(R.id.cvEtImeiNew);
        }
    }
}
