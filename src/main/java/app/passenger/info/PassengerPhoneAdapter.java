/*
 * Lists phone groups, each a list of key-value pairs, as expandable rows that each contain a
 * nested list. At most one row is expanded at a time: expandedPosition holds that row, or -1 for
 * none, and tapping a row's more area toggles it and rebinds the old and new rows. A collapsed row
 * shows one entry and an expanded row shows all of them. The delete button shows only when an
 * entry in the group is selected. PhoneInfoCallback appends to phoneGroups and
 * PhoneInfoPagingListener clears it.
 */
package app.passenger.info;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyvalue.KeyValueAdapter;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class PassengerPhoneAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first reply or refresh fills it; getGroupCount then reports 0.
     */
    public List<List<KeyValue>> phoneGroups;

    public Activity activity;
    /**
     * -1 means no row is expanded. lastExpandedPosition keeps the previous value so both affected
     * rows can be rebound.
     */
    public int expandedPosition;
    public int lastExpandedPosition;

    public PassengerPhoneAdapter(Activity activity) {
        this.activity = activity;
        expandedPosition = -1;
        lastExpandedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return getGroupCount();
    }

    public int getGroupCount() {
        return phoneGroups == null ? 0 : phoneGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PhoneViewHolder passengerViewHolder = (PhoneViewHolder) holder;
        List<KeyValue> currentPhoneGroup = phoneGroups.get(position);

        // Both tags let the click listeners in PhoneViewHolder find their row.
        passengerViewHolder.moreLayout.setTag(position);

        passengerViewHolder.deleteButton.setTag(position);

        // Each bind builds a new layout manager and KeyValueAdapter, so the nested list never
        // carries entries from a group that was bound earlier.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        passengerViewHolder.recyclerView.setLayoutManager(linearLayoutManager);

        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(false);
        // For example, with expandedPosition 2, row 2 shows every entry and an up arrow, while
        // every other row shows one entry and a down arrow.
        if (expandedPosition != -1 && expandedPosition == position) {
            keyValueAdapter.setItems(currentPhoneGroup);
            passengerViewHolder.moreIcon.setImageDrawable(Utility.instance.getDrawable(R.drawable.ic_arrow_up));
        } else {
            // Collapsed: show only the first entry whose key is not "IMEI".
            for (int i = 0; i < currentPhoneGroup.size(); i++) {
                // If every entry is skipped, or the group is empty, the inner list stays empty.
                if (!currentPhoneGroup.get(i).getKey().matches("IMEI")) {
                    KeyValue item = currentPhoneGroup.get(i);
                    // A new KeyValueAdapter may have null items here; clearing and then adding
                    // leaves exactly one entry.
                    if (keyValueAdapter.items == null)
                        keyValueAdapter.items = new ArrayList<>();
                    else
                        keyValueAdapter.items.clear();
                    keyValueAdapter.items.add(item);
                    keyValueAdapter.notifyDataSetChanged();
                    break;
                }
            }
            passengerViewHolder.moreIcon.setImageDrawable(Utility.instance.getDrawable(R.drawable.ic_arrow_bottom));
        }
        passengerViewHolder.recyclerView.setAdapter(keyValueAdapter);

        // The delete button shows if any entry in the group is selected; an empty group keeps it
        // hidden.
        boolean isItemSelected = false;
        for (KeyValue item : currentPhoneGroup) {
            if (item.isSelected()) {
                isItemSelected = true;
                break;
            }
        }
        passengerViewHolder.deleteButton.setVisibility(!isItemSelected ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passenger_phone_info, parent, false);
        return new PhoneViewHolder(view);
    }

    public class PhoneViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public LinearLayout moreLayout;
        public ImageView moreIcon;
        public TextView deleteButton;

        public PhoneViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recycler);
            moreLayout = itemView.findViewById(R.id.llMore);
            moreIcon = itemView.findViewById(R.id.ivMore);
            deleteButton = itemView.findViewById(R.id.tvDelete);

            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with row 1 expanded, tapping row 1 sets last to 1 and current to
                    // -1, so row 1 collapses and only row 1 is rebound. Tapping row 3 instead sets
                    // expanded to 3, and rows 3 and 1 are both rebound.
                    int currentPosition = (int) view.getTag();
                    lastExpandedPosition = expandedPosition;
                    if (currentPosition == lastExpandedPosition)
                        currentPosition = -1;
                    expandedPosition = currentPosition;
                    if (expandedPosition != -1)
                        notifyItemChanged(expandedPosition);
                    if (lastExpandedPosition != -1)
                        notifyItemChanged(lastExpandedPosition);
                }
            });

            // The click listener has an empty body, so a tap does nothing.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }
}
