/*
 * RecyclerView adapter in which each row shows one group of KeyValue pairs inside a nested
 * one-column list. The list is created lazily and is only changed through addData and clearAll.
 * Each of those refreshes the whole list and then calls the callback's notifyData. Tapping a row's
 * click area sends that row's whole group to onCLickItem.
 */
package net.ixrevex.nili.hamta.dialog_botomsheet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.key_value_show.KeyValueAdapter;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.MyViewHolder>
{
    private Activity activity;
    private CallBackContactAdapter callback;
    /**
     * The outer list holds the rows and each inner list holds the pairs of one row. It stays null
     * until addData or clearAll first runs, and getDataSize treats null as empty.
     */
    private List<List<KeyValue>> data;
    private final LayoutInflater mInflater;

    /**
     * notifyData follows every data change, and onCLickItem receives the tapped row's group.
     */
    interface CallBackContactAdapter
    {
        void notifyData();

        void onCLickItem(List<KeyValue> data);
    }

    DeviceAdapter(Activity activity, Context context, CallBackContactAdapter callBackContactAdapter)
    {
        mInflater = LayoutInflater.from(context);
        this.activity = activity;
        callback = callBackContactAdapter;
    }

    private void initData()
    {
        if (data == null)
            data = new ArrayList<>();
    }

    public void addData(List<List<KeyValue>> data)
    {
        initData();
        // Appends rather than replaces. For example, adding two groups and then three gives five
        // rows, so clearAll must run first to replace the contents.
        this.data.addAll(data);
        myNotify();
    }

    public void clearAll()
    {
        initData();
        data.clear();
        myNotify();
    }

    private void myNotify()
    {
        notifyDataSetChanged();
        // The full refresh runs before the callback, so by then getDataSize already returns the
        // new count.
        callback.notifyData();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = mInflater.inflate(R.layout.ietm_device, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        List<KeyValue> data = this.data.get(position);
        // Stores the position on the clickable view so that the listener, created once per holder,
        // can find the group currently bound. A full refresh rebinds every row and keeps the tag
        // current.
        holder.viewOnClick.setTag(position);
        holder.adapter.setData(data);
    }

    @Override
    public int getItemCount()
    {
        return getDataSize();
    }

    public int getDataSize()
    {
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        View viewOnClick;
        RecyclerView recycler;
        KeyValueAdapter adapter;

        MyViewHolder(View itemView)
        {
            super(itemView);
            viewOnClick = itemView.findViewById(R.id.viewOnClick);

            recycler = itemView.findViewById(R.id.recycler);
            // A GridLayoutManager with a span of 1 lays the pairs out as a single column.
            recycler.setLayoutManager(new GridLayoutManager(activity, 1));
            // Each holder gets its own inner adapter, created once here and refilled through
            // setData on every bind.
            adapter = new KeyValueAdapter(false);
            recycler.setAdapter(adapter);

            viewOnClick.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // For example, a row bound at position 2 carries tag 2, so data.get(2), that
                    // row's group, is passed on.
                    callback.onCLickItem(data.get((int) v.getTag()));
                }
            });
        }
    }

}
