/*
 * Shows the dashboard menu items from HomeMenuItem.getDashBoard in a RecyclerView and opens the
 * matching activity on a tap. Each bind stores the item's position in the row layout's tag, and
 * the click listener reads that tag back to find the item. For phone-number logins, only items
 * whose status flag is set open; the rest show GoRegisterDialog. Items without an activity do
 * nothing when tapped.
 */
package e.a.a.a.dashboard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SessionStore;
import app.dialog.GoRegisterDialog;
import app.media.capture.ActivityNavigator;
import app.messages.HomeMenuItem;
import app.messages.ScreenKey;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;

public class MenuAdapter extends RecyclerView.Adapter {


    /**
     * Filled in the constructor with a copy of the dashboard items; the row tags are indexes into
     * this list.
     */
    public List<HomeMenuItem> menuItems;
    public Activity activity;


    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemLayout;
        public ImageView iconView;
        public TextView titleView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.clItem);
            iconView = itemView.findViewById(R.id.ivItem);
            titleView = itemView.findViewById(R.id.tvItem);

            // The listener is set once per holder, so it reads the position from the tag rather
            // than capturing one; a recycled holder gets a new tag on each bind.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the Integer position set in onBindViewHolder, and the cast
                    // unboxes it.
                    if (menuItems.get((int) v.getTag()).getActivity() != null) {
                        // Phone-number logins may only open items marked with a status
                        if (SessionStore.getInstance().getIntPref(ScreenKey.TYPE_LOGIN) == ScreenKey.PHONE_NUMBER.getCode()) {
                            if (menuItems.get((int) v.getTag()).isStatus()) {
                                ActivityNavigator.getInstance().openActivity(activity,
                                        menuItems.get((int) v.getTag()).getActivity());
                            } else {
                                new GoRegisterDialog(activity);
                            }
                        } else {
                            // Any other login type opens the item whatever its status flag.
                            ActivityNavigator.getInstance().openActivity(activity,
                                    menuItems.get((int) v.getTag()).getActivity());
                        }
                    }
                }
            });
        }

    }

    public MenuAdapter(Activity activity) {
        this.activity = activity;
        menuItems = new ArrayList<>();
        menuItems.addAll(HomeMenuItem.getDashBoard());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu, viewGroup, false);
        return new MenuViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MenuViewHolder viewHolder = (MenuViewHolder) holder;

        HomeMenuItem homeMenuItem = menuItems.get(position);
        // Stored so the shared click listener can find this row's item.
        viewHolder.itemLayout.setTag(position);
        viewHolder.titleView.setText(homeMenuItem.getTitle());
        viewHolder.iconView.setImageDrawable(homeMenuItem.getIcon());

    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }
}
