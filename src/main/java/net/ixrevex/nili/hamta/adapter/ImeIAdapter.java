/*
 * Backs a RecyclerView of IMEI input rows. The row count is set separately through setData and
 * does not depend on how many IMEIs are stored. Each bound row gets a CounterFormatWatcher that
 * reports its text length and position back to changeCounter, which stores the text once the
 * length is 15 and passes it to the callback. Deleting a row removes its stored entry and clears
 * the field on the next bind.
 */
package net.ixrevex.nili.hamta.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.model.data.IMeiAdapterData;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.view.CounterFormatWatcher;

public class ImeIAdapter extends RecyclerView.Adapter<ImeIAdapter.MyViewHolder> implements CounterFormatWatcher.CallBackCounterFormatWatcher {
    private List<IMeiAdapterData> data;
    private CallBackImeIAdapter callBack;
    /**
     * Number of rows shown. It starts at 1 and changes only through setData.
     */
    private int number;
    /**
     * Position whose text is wiped on its next bind, or -1 for none. onClick sets it and
     * onBindViewHolder clears it back to -1.
     */
    private int positionClear = -1;

    public ImeIAdapter(CallBackImeIAdapter imeIAdapter) {
        data = new ArrayList<>();
        setCallBack(imeIAdapter);
        number = 1;
        newData();
    }

    private void newData() {
        if (data != null)
            data.clear();
        else
            data = new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<IMeiAdapterData> getData() {
        if (data == null)
            data = new ArrayList<>();
        return data;
    }

    public IMeiAdapterData getData(int position) {
        if (data == null)
            data = new ArrayList<>();
        return data.get(position);
    }

    /**
     * Returns the IMEIs in the order they were first stored, not in row order.
     */
    public List<String> getDataLst() {
        List<String> strings = new ArrayList<>();
        for (IMeiAdapterData data : getData())
            strings.add(data.getImei());
        return strings;
    }

    public void setData(int number) {
        this.number = number;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.iteme_imei, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The tag holds the position at bind time, and the delete click reads it back.
        holder.ivDelete.setTag(position);
        if (position == positionClear) {
            positionClear = -1;
            // This runs while the old watcher is still attached, so that watcher sees an empty
            // text, length 0, which changeCounter ignores.
            holder.etImeI.setText("");
        }
        // The previous watcher is removed before a new one is added, so a recycled field reports
        // only under its current position.
        if (holder.watcher != null)
            holder.etImeI.removeTextChangedListener(holder.watcher);
        holder.watcher = new CounterFormatWatcher(holder.etImeI, this, position);
        holder.etImeI.addTextChangedListener(holder.watcher);

    }

    @Override
    public int getItemCount() {
        return number;
    }

    @Override
    public void changeCounter(int length, int position, String text) {
        // Only a reported length of 15 is acted on. If row 2 already has an entry, its text is
        // replaced; otherwise IMeiAdapterData(2, text) is appended. fixImei fires on every such
        // report, even if the value is unchanged.
        if (length == 15) {
            boolean newAdd = true;
            if (getData().size() != 0) {
                for (IMeiAdapterData data : getData()) {
                    if (data.getPosition() == position) {
                        data.setImei(text);
                        newAdd = false;
                    }
                }
            }
            if (newAdd)
                data.add(new IMeiAdapterData(position, text));

            callBack.fixImei(text);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        EditText etImeI;
        ImageView ivDelete;
        CounterFormatWatcher watcher;

        MyViewHolder(View view) {
            super(view);
            etImeI = (EditText) view.findViewById(R.id.etImeI);
            ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(this);
            // set type face font
            SetterTypeFace.setIrSansBold(etImeI);
        }

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            int id = v.getId();
            if (id == R.id.ivDelete) {
                // Removes the stored IMEI for that position, marks the row and rebinds.
                for (int i = getData().size() - 1; i >= 0; i--) {
                    if (data.get(i).getPosition() == position)
                        data.remove(i);
                }
                positionClear = position;
                notifyDataSetChanged();
            }
        }
    }

    public void setCallBack(CallBackImeIAdapter callBack) {
        this.callBack = callBack;
    }

    public interface CallBackImeIAdapter {
        void fixImei(String imei);
    }
}
