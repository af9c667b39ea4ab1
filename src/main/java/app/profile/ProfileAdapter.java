/*
 * Shows a profile as a single list of key-value rows, each either read-only or editable. Rows are
 * appended by addItems and are cleared only from outside, by the fragment's refresh. Binding a row
 * picks one of two views in the item_profile layout by its edited flag. Editable rows get an
 * EditFieldObserver, which writes typed text back into the row and reaches the fragment's update
 * button through the listener.
 */
package app.profile;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LifecycleOwner lifecycleOwner;
    /**
     * Must be a ProfileFragment.EditCallback, since EditFieldObserver casts it to that type.
     */
    public ItemCallback listener;
    public List<ProfileItem> items;

    public interface ItemCallback {

    }

    public ProfileAdapter(LifecycleOwner lifecycleOwner, Activity activity, ItemCallback listener) {
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemCount() {
        // The list is created lazily, so before any load the adapter shows no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Pairs a server KeyValue with whether the user may edit it; rows marked false show their
     * title and value as plain text.
     */
    public class ProfileItem {
        public KeyValue keyValue;
        public boolean edited;

        public ProfileItem(KeyValue keyValue, boolean edited) {
            this.keyValue = keyValue;
            this.edited = edited;
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public CustomViewEditText editView;
        public TextView titleView;
        public TextView descriptionView;
        public LinearLayout offLayout;

        public ItemHolder(View v) {
            super(v);
            editView = v.findViewById(R.id.cvEtItem);
            offLayout = v.findViewById(R.id.llOff);
            titleView = v.findViewById(R.id.tvTitle);
            descriptionView = v.findViewById(R.id.tvDes);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
        return new ItemHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder h = (ItemHolder) holder;
        ProfileItem item = items.get(position);

        h.editView.setTag(position);
        h.editView.setTitle(item.keyValue.getKey());
        // A recycled holder drops the observers of the row it showed before, so this row's text
        // and later edits reach only this row's item.
        h.editView.getInputTextLive().removeObservers(lifecycleOwner);
        h.editView.setInputText(item.keyValue.getValue());

        h.titleView.setText(item.keyValue.getKey());
        h.descriptionView.setText(item.keyValue.getValue());

        // set icon and error state for edit text
        h.editView.setTypIcon(item.edited ? 3 : 4);
        h.editView.setIcon(item.edited ? R.drawable.ic_cancel : R.drawable.xml_transparent);
        h.editView.setVisibilityError(item.edited);

        // Read-only rows get no observer, so nothing writes back into their KeyValue.
        if (item.edited) {
            // observe input to store edits and enable the update button
            h.editView.getInputTextLive().observe(lifecycleOwner, new EditFieldObserver(this, item));
        }

        // set visibility item
        h.editView.setVisibility(item.edited ? View.VISIBLE : View.GONE);
        // Each row shows exactly one of the edit field and the plain-text layout.
        h.offLayout.setVisibility(item.edited ? View.GONE : View.VISIBLE);
    }


    /**
     * Appends without checking for duplicates, so a key sent twice gives two rows. Every row is
     * rebound afterwards, which re-attaches observers for the editable rows.
     */
    public void addItems(List<KeyValue> list, boolean edited) {
        if (items == null) items = new ArrayList<>();
        for (KeyValue item : list) items.add(new ProfileItem(item, edited));
        notifyDataSetChanged();
    }
}
