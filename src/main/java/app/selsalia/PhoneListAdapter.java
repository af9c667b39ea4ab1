/*
 * RecyclerView adapter for the phone numbers on the SIM management screen. Each row shows the item
 * key; a value of 1 adds a description and a checked radio button. Tapping an unchecked row sends
 * that number to the add endpoint, either at once or through an AddPhoneAction queued on the token
 * loader. refresh empties the list, and PhoneListCallback fills it again.
 */
package app.selsalia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.sim_carts_management.SelsaLiaManagementActivity;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class PhoneListAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first refresh or load; getItemCount treats null as an empty list.
     */
    public List<KeyValue> items;
    /**
     * Cast to SelsaLiaHostImpl wherever the activity is needed, so any other host type throws
     * ClassCastException.
     */
    public SelsaLiaHost host;

    public interface SelsaLiaHost {
    }

    public PhoneListAdapter(SelsaLiaHost host) {
        this.host = host;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhoneListAdapter.PhoneViewHolder vh = (PhoneListAdapter.PhoneViewHolder) holder;
        KeyValue item = items.get(position);
        // The position is stored as the layout's tag, so the click listener, created once per
        // holder, can find the current item after the view is recycled.
        vh.layout.setTag(position);
        vh.phoneText.setText(item.getKey());

        String des = "";
        // matches applies a regex to the whole value, so only the exact text 1 marks the item; for
        // example, 10 or 01 does not.
        if (item.getValue().matches("1")) {
            des = Utility.instance.getString(R.string.selsalia_maneg_org);
        }
        vh.descText.setText(des);

        boolean checked = false;
        if (item.getValue().matches("1")) {
            checked = true;
        }
        vh.checkBox.setChecked(checked);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sim_cart, parent, false);
        return new PhoneViewHolder(view);
    }

    /**
     * Creates the list when null, then clears it and redraws; the host must be a SelsaLiaHostImpl
     * for the spinner call.
     */
    public void refresh() {
        if (items == null)
            items = new ArrayList<>();
        items.clear();
        notifyDataSetChanged();
        ((SelsaLiaHostImpl) host).activity.swipeRefresh.setRefreshing(false);
    }

    public class PhoneViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;
        public TextView phoneText;
        public TextView descText;
        public RadioButton checkBox;

        public PhoneViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.llItem);
            phoneText = itemView.findViewById(R.id.tvPhone);
            descText = itemView.findViewById(R.id.tvDes);
            checkBox = itemView.findViewById(R.id.checkBoxItem);
            // Clicks go to the row layout, not to the radio button, which only shows the state.
            checkBox.setClickable(false);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    // Rows already marked with 1 ignore taps, so only unchecked numbers trigger a
                    // request.
                    if (items.get(index).getValue().matches("1"))
                        return;

                    String phone = items.get(index).getKey();
                    SelsaLiaManagementActivity activity = ((SelsaLiaHostImpl) host).activity;
                    activity.swipeRefresh.setRefreshing(true);
                    // When the token data is loaded, the request goes out now; otherwise
                    // AddPhoneAction waits for the loader and makes the same request from onDone.
                    if (SessionHolder.getInstance().tokenHolder().loaded) {
                        activity.loader.setStatus(Status.LOADING);
                        WebApiHandler.instance.addPhoneToList(phone, true, new AddPhoneCallback(activity));
                    } else {
                        DataHolder holder = SessionHolder.getInstance().tokenHolder();
                        AddPhoneAction action = new AddPhoneAction(activity, phone);
                        holder.loader.load(action);
                    }
                }
            });
        }
    }
}
