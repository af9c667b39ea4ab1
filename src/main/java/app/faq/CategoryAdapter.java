/*
 * Shows FAQ categories in a RecyclerView, one row per key/value pair, with each row's text built
 * from a format resource filled with the key and the value. The item list starts null. resetItems
 * creates or empties it, and callers then add to the list directly and notify. Each bound row
 * stores its adapter position as the tag of its clickable container. A click reads that tag and
 * opens the detail activity, passing the item's key parsed as an integer category id.
 */
package app.faq;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.faq.FaqDetailActivity;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

import app.media.capture.ActivityNavigator;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Null until resetItems runs; getItemCount() reports zero items while it is null.
     */
    public List<KeyValue> items;
    public Activity activity;

    public CategoryListener listener;


    public interface CategoryListener {

    }

    /**
     * The context argument is not kept; rows are inflated from the parent view's context instead.
     */
    public CategoryAdapter(Context context, Activity activity, CategoryListener listener) {


        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_cat, parent, false);

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

        KeyValue trhItem = items.get(position);

        // Holders are recycled, so the position tag is rewritten on every bind; the shared click
        // handler uses it to find which item was tapped.
        categoryHolder.container.setTag(position);

        categoryHolder.titleView.setText(String.format(Utility.instance.getString(R.string.item_category_faq),trhItem.getKey(),trhItem.getValue()));

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void resetItems() {
        if (items == null) {
            items = new ArrayList<>();
        }

        // Clearing and notifying leaves the displayed list empty until a caller adds data and
        // notifies again.
        items.clear();
        notifyDataSetChanged();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout container;
        public TextView titleView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.llItem);

            titleView = itemView.findViewById(R.id.tvItem);


            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Relies on the tag set in onBindViewHolder; a view that was never bound has no tag to
            // read.
            int position = (int) v.getTag();
            switch (v.getId()) {
                case R.id.llItem:

                    // The key must be a decimal integer string, or Integer.parseInt throws
                    // NumberFormatException; for example, key "12" sends CATEGORY_ID 12.
                    activity.startActivity(ActivityNavigator.getInstance().createIntent(FaqDetailActivity.class)
                            .putExtra("CATEGORY_ID", Integer.parseInt(items.get(position).getKey())));

                    break;

            }
        }
    }
}
