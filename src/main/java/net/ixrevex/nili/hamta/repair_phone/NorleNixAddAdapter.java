/*
 * Holds one KeyValue per device row, whose key is the old IMEI shown as text and whose value is
 * the new IMEI the user types. Each holder observes its edit text's live input and writes every
 * change into the item it currently displays. setDataOldNew then gathers every row whose new value
 * is exactly 15 characters into the oldImei and newImei lists that the caller reads. clear or init
 * must run before setData, because setData adds to data without creating it.
 */
package net.ixrevex.nili.hamta.repair_phone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class NorleNixAddAdapter extends RecyclerView.Adapter<NorleNixAddAdapter.MyViewHolder> {

    private LifecycleOwner lifecycleOwner;
    private List<KeyValue> data;
    /**
     * Parallel to newImei: entry i of both lists comes from the same row, in adapter order.
     */
    private List<String> oldImei;
    private List<String> newImei;

    public NorleNixAddAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Appends one row and refreshes the whole list; relies on data already created by init or
     * clear.
     */
    public void setData(KeyValue keyValues) {
        data.add(keyValues);
        myNotify();
    }

    /**
     * Creates the list when needed, so it can serve as the first call before any setData.
     */
    public void clear() {
        init();
        data.clear();
        myNotify();
    }

    public void init() {
        if (data == null) {
            data = new ArrayList<>();
        }
    }

    public int getSize() {
        return this.data == null ? 0 : this.data.size();
    }

    private void myNotify() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_repair_phone_add, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final KeyValue item = data.get(position);

        holder.tvImeiOld.setText(item.getKey());
        // The holder's observer writes each change into the bound item and shows an error unless
        // the input is exactly 15 characters.
        holder.boundItem = item;
    }

    public List<String> getOldImei() {
        return oldImei;
    }

    /**
     * Creates the list lazily on first use; setDataOldNew resets it to null first, so each build
     * starts empty.
     */
    public void addOldImei(String oldIMEI) {
        if (oldImei == null) {
            this.oldImei = new ArrayList();
        }
        this.oldImei.add(oldIMEI);
    }

    public void addNewImei(String newIMEI) {
        if (newImei == null) {
            this.newImei = new ArrayList();
        }
        this.newImei.add(newIMEI);
    }

    public List<String> getNewImei() {
        return newImei;
    }

    @Override
    public int getItemCount() {
        return getSize();
    }

    /**
     * Returns true when at least one row qualifies, and silently skips the others. For example,
     * three rows with values of length 15, 14 and 15 give two entries in each list and return
     * true, so a caller wanting every row must also compare sizes.
     */
    public boolean setDataOldNew() {
        boolean isData = false;
        // rebuild the lists on every call so repeated sends do not accumulate entries
        oldImei = null;
        newImei = null;

        if (data != null) {
            for (KeyValue item : data) {
                if (item.getValue().length() == 15) {
                    isData = true;
                    addOldImei(item.getKey());
                    addNewImei(item.getValue());
                }
            }
        }
        return isData;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvImeiOld;
        CustomViewEditText cvEtImeiNew;
        KeyValue boundItem;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvImeiOld = itemView.findViewById(R.id.tvImeiOld);
            cvEtImeiNew = itemView.findViewById(R.id.cvEtImeiNew);
            // Registered once per holder, in the constructor rather than in onBindViewHolder, so
            // rebinding a reused holder only swaps boundItem and never piles up observers.
            cvEtImeiNew.getInputTextLive().observe(lifecycleOwner, new Observer<String>() {
                @Override
                public void onChanged(String imi) {
                    // Input arriving before the holder is first bound has no row to update and is
                    // dropped.
                    if (boundItem == null) {
                        return;
                    }
                    boundItem.setValue(imi);
                    // An empty error string is passed when the input is exactly 15 characters; any
                    // other length, shorter or longer, shows err_imei_new.
                    cvEtImeiNew.setError(imi.length() == 15 ? "" : Utility.getInstance().getString(R.string.err_imei_new));
                }
            });
        }
    }

}
