/*
 * Feeds a RecyclerView with ticket messages and picks one of two row layouts for each message from
 * its user name. The list is created lazily by initData, which every mutator calls first.
 * getDataSize treats a missing list as empty, so getItemCount works before any data arrives.
 * addAllData replaces the contents and notifies, while clearData empties the list without
 * notifying.
 */
package net.ixrevex.nili.hamta.ticketing.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.MyViewHolder> {

    public void initData() {
        if (data == null)
            data = new ArrayList<>();
    }


    private List<TicketDetailResponse.DetailsData> data;

    public void addData(TicketDetailResponse.DetailsData ob) {
        initData();
        data.add(ob);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so this replaces rather than appends; one notify covers both steps.
     */
    public void addAllData(List<TicketDetailResponse.DetailsData> list) {
        initData();
        clearData();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView, so a caller using it alone must refresh the list itself.
     */
    public void clearData() {
        initData();
        data.clear();
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }


    @Override
    public int getItemViewType(int position) {
        // String.matches requires the whole name to match. Only a user name exactly equal to this
        // text gives type 1 (the cc layout); any other name gives type 2.
        return data.get(position).getUserName().matches("کارشناس")
                ? 1
                : 2;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // getItemViewType only returns 1 or 2; the default branch reuses the type 1 layout.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiketing_answer_cc, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiketing_answer_cm, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiketing_answer_cc, parent, false);
        }

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvName.setText(data.get(position).getUserName());
        holder.tvDate.setText(data.get(position).getDate());
        holder.tvDescription.setText(data.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvDate, tvDescription;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }
    }
}
