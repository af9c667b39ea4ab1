/*
 * Shows ticket subjects as a RecyclerView list with one name per row, and passes the subject of a
 * tapped row to a single listener. addData appends items and clearAll empties the list; both
 * create the backing list on first use and redraw every row. Each row's frame stores its position
 * as a tag when it is bound, and the click handler reads that tag back to find the subject.
 */
package net.ixrevex.nili.hamta.ticketing.tiketing_subject;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;

public class TicketingSubjectAdapter extends RecyclerView.Adapter<TicketingSubjectAdapter.MyViewHolder> {

    private List<TicketSubjectData> data;
    private final LayoutInflater mInflater;
    private Activity activity;
    /**
     * This must be set through setListener before any row is tapped, because the click handler
     * calls it directly.
     */
    private ThisListener listener;

    public TicketingSubjectAdapter(Activity activity) {
        this.mInflater = LayoutInflater.from(activity);
        this.activity = activity;
    }




    private void initData() {
        if (data == null) {
            data = new ArrayList<>();
        }
    }

    public void addData(List<TicketSubjectData> data) {
        initData();
        // Items are appended to what is already held, so repeated calls keep duplicates unless
        // clearAll runs first.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearAll() {
        initData();
        data.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ietm_ticketing_subject, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TicketSubjectData dt = data.get(position);

        // The tag is rewritten on every bind because holders are recycled, so a click always reads
        // the position the row shows now.
        holder.flItem.setTag(position);
        holder.tvTitle.setText(dt.getName());
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public int getDataSize() {
        // The list stays null until addData or clearAll runs, and the count is zero until then.
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flItem;
        TextView tvTitle;

        MyViewHolder(View view) {
            super(view);
            flItem = view.findViewById(R.id.flItem);
            tvTitle = view.findViewById(R.id.tvTitle);


            flItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is boxed as an Integer by onBindViewHolder, and that value is the
                    // index into the current data list.
                    listener.onCLickItem(TicketingSubjectAdapter.this.data.get((Integer) view.getTag()));
                }
            });
        }
    }

    interface ThisListener {
        void onCLickItem(TicketSubjectData data);
    }

    public void setListener(ThisListener listener) {
        this.listener = listener;
    }


}
