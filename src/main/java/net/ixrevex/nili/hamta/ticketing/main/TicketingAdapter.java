/*
 * Lists tickets in a RecyclerView where each row hosts its own nested list of key-value rows for
 * that ticket. Every change to the backing list goes through myNotify, which refreshes this
 * adapter and then calls the callback's notifyData. A tap on a row's more button passes that row's
 * ticket to onClickDetail. The row position travels from onBindViewHolder to the click handler
 * through the button's tag.
 */
package net.ixrevex.nili.hamta.ticketing.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.key_value_show.KeyValueAdapter;

public class TicketingAdapter extends RecyclerView.Adapter<TicketingAdapter.MyViewHolder> {

    private ThisCallback callback;
    private List<GetTicketsResponse> data;
    private Activity activity;

    /**
     * myNotify and the row clicks use the callback without a null check, so it must be set before
     * data changes or taps.
     */
    public TicketingAdapter(Activity activity, ThisCallback callback) {
        setCallback(callback);
        this.activity = activity;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiketing, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final GetTicketsResponse ob = data.get(position);
        // Rewritten on every bind because holders are recycled; the click handler reads this boxed
        // position back to find the ticket.
        holder.llMore.setTag(position);
        holder.adapter.setData(ob.getKeyValueList());
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    public void clearAll() {
        initData();
        data.clear();
        myNotify();
    }

    private void initData() {
        if (data == null)
            data = new ArrayList<>();
    }


    /**
     * Appends to what is already there; call clear or clearAll first to replace the contents.
     */
    public void addData(List<GetTicketsResponse> list) {
        initData();
        data.addAll(list);
        myNotify();
    }

    private void myNotify() {
        notifyDataSetChanged();
        callback.notifyData();
    }

    /**
     * Same effect as clearAll.
     */
    public void clear() {
        initData();
        data.clear();
        myNotify();
    }

    public int getSize() {
        return data == null ? 0 : data.size();
    }

    public void setCallback(ThisCallback callback) {
        this.callback = callback;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llMore;
        private RecyclerView recycler;
        private KeyValueAdapter adapter;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            llMore = itemView.findViewById(R.id.llMore);
            recycler = itemView.findViewById(R.id.recycler);
            // The nested list and its adapter are built once per holder and only receive new data
            // on bind.
            recycler.setLayoutManager(new GridLayoutManager(activity, 1));
            adapter = new KeyValueAdapter(false);
            recycler.setAdapter(adapter);


            llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClickDetail(data.get((int) v.getTag()));
                }
            });


        }
    }


    public interface ThisCallback {

        void onClickDetail(GetTicketsResponse o);

        void notifyData();
    }
}
