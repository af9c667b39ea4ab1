/*
 * Keeps a list of TransitionRequest items for a RecyclerView, one inflated row per item. changData
 * replaces the list, addData appends one item, and removeData drops one by index. Each row sets
 * fonts on its text views and turns off direct clicks on its radio button.
 */
package net.ixrevex.nili.hamta.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.model.response.TransitionRequest;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;

public class RecordTransitionAdapter extends RecyclerView.Adapter<RecordTransitionAdapter.MyViewHolder> {
    private List<TransitionRequest> data;
    int positionOld = -1;
    /**
     * The activity passed to the constructor is kept here; no method shown reads it.
     */
    private Activity activity;

    public RecordTransitionAdapter(Activity activity) {
        this.activity = activity;
        this.data = new ArrayList<>();
    }

    public void changData(List<TransitionRequest> data) {
        if (this.data != null)
            this.data.clear();
        else
            this.data = new ArrayList<>();
        // The list is cleared before copying, so a null argument leaves the adapter empty and then
        // addAll throws NullPointerException.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(TransitionRequest data) {
        if (this.data == null)
            this.data = new ArrayList<>();
        this.data.add(data);
        // After appending, only the new last index is notified. Example: with 3 items, adding one
        // notifies index 3.
        notifyItemChanged(this.data.size() - 1);
    }

    public void removeData(int position) {
        // List.remove throws IndexOutOfBoundsException if the position is outside 0 to size minus
        // one.
        data.remove(position);
        notifyDataSetChanged();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.iteme_transition_request, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        TransitionRequest request = data.get(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvDes;
        TextView tvImeI;
        RadioButton radioButton;
        RelativeLayout rlDevice;

        public MyViewHolder(View view) {
            super(view);
            tvDes = (TextView) view.findViewById(R.id.tvDes);
            tvImeI = (TextView) view.findViewById(R.id.tvImeI);
            radioButton = (RadioButton) view.findViewById(R.id.radioButton);
            rlDevice = (RelativeLayout) view.findViewById(R.id.rlDevice);
            rlDevice.setOnClickListener(this);
            // Taps land on rlDevice instead of toggling the radio button.
            radioButton.setClickable(false);
            SetterTypeFace.setIrSansBold(tvDes);
            SetterTypeFace.setIrSansNormal(tvImeI);
            SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvTitreImeI));
            SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvTitrDes));
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
        }


    }
}
