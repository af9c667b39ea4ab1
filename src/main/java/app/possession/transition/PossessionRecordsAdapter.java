/*
 * Adapter for a list of records, where each record is itself a list of key-value pairs shown as a
 * nested vertical list inside its row. The records list is assigned and filled by other classes;
 * this adapter only reads it.
 */
package app.possession.transition;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

import app.keyvalue.KeyValueAdapter;

public class PossessionRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Null until first filled; each inner list becomes one row.
     */
    public List<List<KeyValue>> records;

    public class RecordViewHolder extends RecyclerView.ViewHolder{
        public RecyclerView recyclerView;
        public RecordViewHolder(@NonNull View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recycler);
        }
    }

    public PossessionRecordsAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getRecordCount(){
        // A null list counts as empty, so the list can be shown before any data arrives.
        if(records == null) return 0;
        return records.size();
    }

    @Override
    public int getItemCount() {
        return getRecordCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_possession_transition_recorde, parent, false);
        return new RecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        RecordViewHolder holder = (RecordViewHolder)holder_;
        List<KeyValue> record = records.get(position);
        // A new layout manager and KeyValueAdapter are made on every bind, so a recycled row never
        // keeps the previous record's pairs.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        holder.recyclerView.setLayoutManager(layoutManager);
        KeyValueAdapter adapter = new KeyValueAdapter(false);
        adapter.setItems(record);
        holder.recyclerView.setAdapter(adapter);
    }
}
