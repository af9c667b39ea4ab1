/*
 * Shows the phones in a list and lets at most one be chosen. Selection is kept in each PhoneData's
 * status flag. A row click clears every flag, then sets the tapped one unless it was the last one
 * chosen, so tapping the same row twice deselects it. getData returns the first selected phone.
 */
package net.ixrevex.nili.hamta.adapter;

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
import net.ixrevex.nili.hamta.model.data.PhoneData;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.MyViewHolder> {
    private List<PhoneData> data = new ArrayList<>();
    /**
     * Position of the last row the user selected, or -1 after a deselecting tap. changData does
     * not reset it.
     */
    int positionOld = -1;
    int getPositionClick = -1;

    public void changData(List<PhoneData> data) {
        if (this.data != null)
            this.data.clear();
        else
            this.data = new ArrayList<>();
        // addAll copies the caller's elements, so later changes to the passed list do not change
        // the adapter's list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public PhoneData getData() {
        for (PhoneData phoneData : data) {
            if (phoneData.isStatus()) {
                return phoneData;
            }
        }
        // null means no phone is selected.
        return null;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.iteme_phone, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        PhoneData phoneData = data.get(position);
        // The row position is stored on the clickable layout, and onClick reads it back.
        holder.rlDevice.setTag(position);
        holder.tvBrand.setText(phoneData.getBrand());
        holder.tvModel.setText(phoneData.getModel());
        StringBuilder builder = new StringBuilder();
        for (String imei : phoneData.getImeis()) {
            // The separator is left off for the entry at index 0, so ["A","B"] shows as "A" and
            // "B" on two lines.
            String ecs = phoneData.getImeis().indexOf(imei) == 0 ? "" : "\n";
            builder.append(ecs).append(imei);
        }
        holder.tvImeI.setText(builder.toString());
        // The radio button only mirrors the model. Its state is rebuilt from status on every bind.
        holder.radioButton.setChecked(phoneData.isStatus());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvModel;
        TextView tvBrand;
        TextView tvImeI;
        RadioButton radioButton;
        RelativeLayout rlDevice;

        MyViewHolder(View view) {
            super(view);
            tvModel = (TextView) view.findViewById(R.id.tvModel);
            tvBrand = (TextView) view.findViewById(R.id.tvBrand);
            tvImeI = (TextView) view.findViewById(R.id.tvImeI);
            radioButton = (RadioButton) view.findViewById(R.id.radioButton);
            rlDevice = (RelativeLayout) view.findViewById(R.id.rlDevice);
            rlDevice.setOnClickListener(this);
            // The radio button is made non-clickable so taps go to rlDevice's listener, which is
            // what changes the selection.
            radioButton.setClickable(false);
            SetterTypeFace.setIrSansNormal(tvModel);
            SetterTypeFace.setIrSansNormal(tvBrand);
            SetterTypeFace.setIrSansNormal(tvImeI);
            SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvTitreImeI));
            SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvTitrBrand));
            SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvTitrModel));

        }

        @Override
        public void onClick(View v) {
            int getPosition = (int) v.getTag();
            getPositionClick = getPosition;
            int id = v.getId();
            if (id == R.id.rlDevice) {
                for (PhoneData phoneData : data)
                    phoneData.setStatus(false);
                // Example: tap row 1, then row 1 again. The first tap sets row 1 and positionOld
                // to 1. The second tap finds 1 equal to positionOld, leaves every flag false, and
                // resets positionOld to -1.
                if (getPosition != positionOld) {
                    data.get(getPosition).setStatus(true);
                    positionOld = getPosition;
                } else
                    positionOld = -1;

                // A full refresh is used because the tap may have changed two rows, the old one
                // and the new one.
                notifyDataSetChanged();
            }
        }


    }
}
