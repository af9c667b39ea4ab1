/*
 * Shows the dashboard menu entries from MenuEnm.getDashBoard() as tiles of an icon and a title,
 * and opens an entry's activity when its tile is tapped. The list is copied once in the
 * constructor and not changed afterwards. Each bound tile carries its position as a tag, which the
 * click listener in the view holder reads back to find the entry. Entries with no activity do
 * nothing. For users whose login type equals the phone-number code, entries whose status is false
 * show a registration dialog instead of opening.
 */
package net.ixrevex.nili.hamta.dashboard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.AppEnm;
import net.ixrevex.nili.hamta.application.MenuEnm;
import net.ixrevex.nili.hamta.dialog.GoRegisterDialog;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;
import net.ixrevex.nili.hamta.utility.MyPreferencesManager;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MyViewHolder> {

    private Activity activity;
    private List<MenuEnm> data;

    public MenuAdapter(Activity activity) {
        this.activity = activity;
        data = new ArrayList<>();
        data.addAll(MenuEnm.getDashBoard());
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MenuEnm item = data.get(position);

        // The tag is needed because the listener is created once per holder and must find the
        // entry currently bound when a recycled holder is reused for another position.
        holder.clItem.setTag(position);
        holder.tvItem.setText(item.getTitle());
        holder.ivItem.setImageDrawable(item.getIcon());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout clItem;
        private ImageView ivItem;
        private TextView tvItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            clItem = itemView.findViewById(R.id.clItem);
            ivItem = itemView.findViewById(R.id.ivItem);
            tvItem = itemView.findViewById(R.id.tvItem);

            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.get((int) v.getTag()).getActivity() != null) {
                        // Only phone-number logins are gated by isStatus(); any other login type
                        // opens the activity directly.
                        if (MyPreferencesManager.getInstance().getInt(AppEnm.TYPE_LOGIN) == AppEnm.PHONE_NUMBER.getCode()) {
                            if (data.get((int) v.getTag()).isStatus()) {
                                NavigationControl.getInstance().myStartActivity(activity, data.get((int) v.getTag()).getActivity());
                            } else {
                                new GoRegisterDialog(activity);
                            }
                        } else {
                            NavigationControl.getInstance().myStartActivity(activity, data.get((int) v.getTag()).getActivity());
                        }
                    }
                }
            });
        }
    }
}
