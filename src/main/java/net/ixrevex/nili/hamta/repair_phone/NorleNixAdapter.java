/*
 * Shows a list of groups, each group a list of KeyValue rows rendered in its own nested
 * RecyclerView by KeyValueAdapter. A group that holds a delete-flagged row with a non-empty value
 * shows a cancel area. Pressing that area's button hands the row's value to the ThisListener as
 * the id to delete. The group's position travels from onBindViewHolder to the click handler
 * through the button's tag.
 */
package net.ixrevex.nili.hamta.repair_phone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.key_value_show.KeyValueAdapter;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class NorleNixAdapter extends RecyclerView.Adapter<NorleNixAdapter.MyViewHolder> {

    /**
     * Must be set through setListener before any cancel button is pressed, because the click
     * handler calls it without a check.
     */
    ThisListener listener;
    private List<List<KeyValue>> data;
    private Activity activity;

    public NorleNixAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Appends instead of replacing: two calls with three groups each leave six items, so call
     * clear first to replace the content.
     */
    public void setData(List<List<KeyValue>> listKeyValues) {
        init();

        data.addAll(listKeyValues);
        myNotify();
    }

    /**
     * Does not notify the RecyclerView, so the rows already on screen stay until a later setData
     * refreshes the list.
     */
    public void clear() {
        init();
        data.clear();
    }

    private void init() {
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
                .inflate(R.layout.item_repair_phone, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        List<KeyValue> items = data.get(position);
        // Positions are written on every bind because holders are reused; the click listener set
        // once in the holder reads this tag to find its group.
        holder.llCancelRequest.setTag(position);
        holder.btnCancelRequest.setTag(position);

        // A new layout manager and KeyValueAdapter are built on every bind, so the nested list
        // always shows the current group's rows.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.activity);
        holder.recycler.setLayoutManager(layoutManager);

        KeyValueAdapter viewAdapter = new KeyValueAdapter(false);
        viewAdapter.setData(items);
        holder.recycler.setAdapter(viewAdapter);
        holder.llCancelRequest.setVisibility(isDelete(items) ? LinearLayout.VISIBLE : LinearLayout.GONE);
    }

    /**
     * True when at least one row is delete-flagged and has a non-empty value; matches("") is true
     * only for the empty string.
     */
    private boolean isDelete(List<KeyValue> items) {
        boolean isDelete = false;
        for (KeyValue keyValue : items) {
            if (keyValue.isDelete() && !keyValue.getValue().matches("")) {
                isDelete = true;
            }
        }
        return isDelete;
    }

    @Override
    public int getItemCount() {
        return getSize();
    }

    /**
     * If several rows qualify, the last one's value wins; returns "" when none qualify, which is
     * also when the cancel area stays hidden.
     */
    private String getIdDelete(List<KeyValue> items) {
        String idDelete = "";
        for (KeyValue keyValue : items) {
            if (keyValue.isDelete() && !keyValue.getValue().matches("")) {
                idDelete = keyValue.getValue();
            }
        }
        return idDelete;
    }

    public void setListener(ThisListener listener) {
        this.listener = listener;
    }

    interface ThisListener {
        void onDelete(String id);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler;
        BtnIconIt btnCancelRequest;
        LinearLayout llCancelRequest;

        public MyViewHolder(View itemView) {
            super(itemView);

            recycler = itemView.findViewById(R.id.recycler);
            btnCancelRequest = itemView.findViewById(R.id.btnCancelRequest);
            llCancelRequest = itemView.findViewById(R.id.llCancelRequest);


            btnCancelRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the position boxed by setTag during binding, so this cast
                    // unboxes it back to an int.
                    int index = (int) v.getTag();
                    listener.onDelete(getIdDelete(data.get(index)));
                }
            });
        }
    }

}
