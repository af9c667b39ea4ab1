/*
 * Keeps a growing list of IMEI strings and shows each one as a RecyclerView row with its text and
 * a delete icon. The backing list is created lazily by initData. So addData, clearData and
 * isImeiInData work before anything was added, while getItemCount reports 0 and getData returns
 * null until then. Each bind stores the row position in the delete icon's tag. A tap on that icon
 * removes the entry, refreshes the rows and then calls the callback's clearItem, so the callback
 * must be set before any row is tapped.
 */
package net.ixrevex.nili.hamta.add_device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;

public class ImeiAdapter extends RecyclerView.Adapter<ImeiAdapter.MyViewHolder> {

    /**
     * Stays null until initData first runs; every method that reads it either calls initData or
     * checks for null, except onBindViewHolder, which is reached only when getItemCount is above
     * zero.
     */
    private List<String> data;
    private int count;
    private final LayoutInflater mInflater;
    ImeiAdapterCallback callback;

    public ImeiAdapter(Context context , ImeiAdapterCallback callback) {
        mInflater = LayoutInflater.from(context);
        setCallback(callback);
    }

    public void addData(String string){
        initData();
        this.data.add(string);
        notifyDataSetChanged();
    }

    private void initData() {
        if (this.data == null){
            this.data = new ArrayList<>();
        }
    }

    public void clearData() {
        initData();
        this.data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns true when any stored string fully matches the argument, which String.matches reads
     * as a regular expression; the loop keeps scanning after the first hit.
     */
    public boolean isImeiInData(String imei) {
        boolean find =false;
        // Creates the list first if nothing was ever added, so the loop never sees null.
        initData();
        for (String s:data){
            if (s.matches(imei))
                find= true;
        }
        return find;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // the RecyclerView does the attaching itself.
        View view = mInflater.inflate(R.layout.ietm_imei, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String string = data.get(position);
        holder.ivDelete.setTag(position);
        holder.tvImei.setText(string);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Hands back the adapter's own list, so edits made through it change the rows only once a
     * notify call follows.
     */
    public List<String> getData() {
        return data;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvImei;
        ImageView ivDelete;

        MyViewHolder(View itemView) {
            super(itemView);
            tvImei = itemView.findViewById(R.id.tvImei);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the tag holds the row position set in onBindViewHolder
                    int position =(int) view.getTag();
                    data.remove(position);
                    // Removing the last remaining row resets the list.
                    if (data.isEmpty()){
                        clearData();
                    }else {
                        notifyItemChanged(position);
                        notifyDataSetChanged();
                    }
                    callback.clearItem();
                }
            });
        }
    }

    public void setCallback(ImeiAdapterCallback callback) {
        this.callback = callback;
    }

    public interface ImeiAdapterCallback {
        void clearItem();
    }
}
