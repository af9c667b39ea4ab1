/*
 * Lists FAQ categories as key-value pairs in a RecyclerView and opens the detail screen of a
 * tapped category. Data is replaced as a whole through addData or emptied with clearAll. Each
 * change notifies both the RecyclerView and the FaqAdapterListener.
 */
package net.ixrevex.nili.hamta.faq;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class FaqCatAdapter extends RecyclerView.Adapter<FaqCatAdapter.MyViewHolder> {
    /**
     * Created lazily by initData; null until the first clearAll or addData, which getDataSize
     * treats as zero items.
     */
    private List<KeyValue> data;
    private Activity activity;
    private Context context;
    FaqAdapterListener listener;

    public FaqCatAdapter(Context context, Activity activity, FaqAdapterListener listener) {
        setListener(listener);
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_cat, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        KeyValue item = data.get(position);
        // The row's position is stored in its tag so the shared click handler in MyViewHolder can
        // find the item.
        holder.llItem.setTag(position);
        // The key and the value fill the item_category_faq format string in that order.
        holder.tvItem.setText(String.format(Utility.getInstance().getString(R.string.item_category_faq),item.getKey(), item.getValue()));

    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvItem;
        LinearLayout llItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.llItem);
            tvItem = itemView.findViewById(R.id.tvItem);
            llItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (v.getId() == R.id.llItem) {
                // The category key must be a numeric string; Integer.parseInt throws
                // NumberFormatException otherwise.
                NavigationControl.getInstance().startActivityFaqDetail(activity, Integer.parseInt(data.get(position).getKey()));
            }

        }
    }

    public void addData(List<KeyValue> dataInp) {
        // Replaces rather than appends: the old items are dropped before the new ones are added.
        clearAll();
        data.addAll(dataInp);
        myNotify();
    }

    private void initData() {
        if (data == null)
            data = new ArrayList<>();
    }

    public void clearAll() {
        initData();
        data.clear();
        myNotify();
    }

    private void myNotify() {
        notifyDataSetChanged();
        // Called on every change, so the listener passed to the constructor must not be null.
        listener.onNotify();
    }

    public void setListener(FaqAdapterListener listener) {
        this.listener = listener;
    }

    public interface FaqAdapterListener {
        void onNotify();
    }
}
