/*
 * Shows a list of menu buttons in a RecyclerView, each drawn from a ButtonData entry as a title
 * and an icon. Entries are appended through addItem, which creates the backing list on first use.
 * bind stores each row's position as the button's tag, and the click listener reads that tag back
 * to pick the entry and route it: open an activity, offer registration to a phone-number login,
 * hand it to the ButtonClickListener, or open its link in a browser.
 */
package app.button.menu;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.core.SessionStore;
import app.dialog.GoRegisterDialog;
import app.media.capture.ActivityNavigator;
import app.messages.HomeMenuItem;
import app.messages.ScreenKey;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.button_app_menu.ButtonData;
import net.ixrevex.nili.hamta.utility.Utility;

public class ButtonMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until ensureItems or addItem runs, and getItemCount reports 0 while it is null.
     */
    public List<ButtonData> items;
    public Context context;
    public Activity activity;
    /**
     * Receives only ticket-subject entries on click. It may be left null, and those clicks then do
     * nothing.
     */
    public ButtonClickListener listener;

    public ButtonMenuAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one view type is returned for all positions.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_button_menu_h, parent, false);

        return new ButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Bind the data to the view
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // The holder passes itself as the first argument, but ButtonViewHolder.bind uses only the
        // position.
        viewHolder.bind(viewHolder, position);

    }

    public class ButtonViewHolder extends BaseViewHolder {

        public LinearLayout container;
        public ImageView iconView;
        public TextView titleView;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.llBtn);
            titleView = itemView.findViewById(R.id.tvTitleBtn);
            iconView = itemView.findViewById(R.id.ivIconBtn);
            // The listener is attached once per holder, not in bind, so it reads the current
            // position from the tag that bind sets. The checks run in order, so an entry flagged
            // both as application and as browser is handled as an application.
            container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (items.get((Integer) v.getTag()).isApplication()) {
                        HomeMenuItem menuItem = items.get((Integer) v.getTag()).getMenuEnm();
                        if (menuItem.getActivity() != null) {
                            // A user whose login type is PHONE_NUMBER gets the register dialog
                            // when the menu item's status is false. Any other case opens the
                            // target activity, and items with no activity do nothing.
                            if (SessionStore.getInstance().getIntPref(ScreenKey.TYPE_LOGIN) == ScreenKey.PHONE_NUMBER.getCode() &&
                                    !menuItem.isStatus()) {
                                new GoRegisterDialog(activity);
                            } else {
                                ActivityNavigator.getInstance().openActivity(activity, menuItem.getActivity());
                            }
                        }
                    } else if (items.get((Integer) v.getTag()).isTicketSubject()) {
                        if (listener != null)
                            listener.onItemClick(items.get((Integer) v.getTag()));
                    } else if (items.get((Integer) v.getTag()).isBrowser()) {
                        Utility.instance.openUrl(activity, items.get((Integer) v.getTag()).getLinkUrl().toString());
                    }
                }
            });
        }

        @Override
        public void bind(BaseViewHolder baseViewHolder, int position) {
            // The tag carries the position for the click listener and is rewritten on every
            // rebind, because holders are recycled.
            container.setTag(position);

            // matches("") is true only for an empty title, so a blank custom title falls back to
            // the menu item's own title.
            String title = getItem(position).getTitle().matches("") ? getItem(position).getMenuEnm().getTitle() : getItem(position).getTitle();

            titleView.setText(title);

            // Entries whose menu item is NOTHING have no icon of their own and get the web icon.
            if (getItem(position).getMenuEnm().equals(HomeMenuItem.NOTHING)) {
                iconView.setImageDrawable(Utility.instance.getDrawable(R.drawable.ic_world_wide_web));
            } else {
                iconView.setImageDrawable(getItem(position).getMenuEnm().getIcon());
            }
        }
    }

    public void ensureItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
    }

    public void addItem(ButtonData item) {
        ensureItems();
        items.add(item);
        // After the add, the new entry is last. A list that grows from 3 to 4 entries announces
        // one insert at position 3.
        notifyItemRangeInserted(getItemCount() - 1, 1);
    }

    /**
     * Any failure, such as a position outside the list, is logged and returns null instead of
     * throwing.
     */
    public ButtonData getItem(int position) {
        ButtonData item = null;

        try {
            ensureItems();
            item = items.get(position);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        return item;
    }


    public interface ButtonClickListener {
        void onItemClick(ButtonData data);
    }

}
