/*
 * Shows learning items as cards with an image, title and update date, and appends each new page to
 * the list. changData adds items, rebinds every row and then calls the callback so the owner can
 * update its empty state; clearAll empties the list for a refresh. The card and its continue text
 * both open the item's link through Utility.openWeb, finding the item by the position stored on
 * the tapped view.
 */
package net.ixrevex.nili.hamta.page.learn;

import android.app.Activity;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class LearnAdapter extends RecyclerView.Adapter<LearnAdapter.MyViewHolder> {

    private Activity activity;
    /**
     * Grows page by page; the positions stored as view tags index into it.
     */
    private List<LearnModel> data;
    private AdapterCallBack callBack;

    public LearnAdapter(Activity activity, AdapterCallBack callBack) {
        this.activity = activity;
        this.data = new ArrayList<>();
        setCallBack(callBack);
    }

    /**
     * Appends rather than replaces, so successive pages build one long list until clearAll runs.
     */
    public void changData(List<LearnModel> newData) {
        if (data == null)
            data = new ArrayList<>();
        data.addAll(newData);
        this.notifyDataSetChanged();
        callBack.notifyData();
    }

    public int getDataSize() {
        if (data == null)
            data = new ArrayList<>();
        return data.size();
    }

    /**
     * Clears and notifies, so the list stays empty until the next page arrives.
     */
    public void clearAll() {
        if (data == null)
            data = new ArrayList<>();
        data.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public LearnAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_learn, parent, false);
        return new LearnAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LearnAdapter.MyViewHolder holder, int position) {
        LearnModel item = data.get(position);
        // Both clickable views carry the position so their listeners can find the item's link.
        holder.tvContinues.setTag(position);
        holder.clItem.setTag(position);
        holder.tvTitle.setText(item.getTitle());
        // The date's dashes become slashes before it passes through the two Utility conversions
        // and into the sf_end_update format.
        holder.tvDate.setText(String.format(Utility.getString(R.string.sf_end_update), Utility.convertToFarsi(Utility.convertDateEnToFa(item.getDate().replace("-","/")))));

        // matches("") is true only for an empty string, so an item without an image URL skips the
        // network load and shows the placeholder directly.
        if (!item.getImages().matches("")) {
            // The placeholder shows while loading, and onError loads the same drawable, so a
            // failed load also ends on the placeholder.
            Picasso.get().load(item.getImages()).placeholder(R.drawable.pic_no_image).tag(App.getContext()).into(holder.ivItem, new Callback() {
                @Override
                public void onSuccess() {}

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.pic_no_image).into(holder.ivItem);
                }
            });
        } else {
            Picasso.get().load(R.drawable.pic_no_image).into(holder.ivItem);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivItem;
        private TextView tvTitle, tvDate, tvContinues;
        private ConstraintLayout clItem;

        public MyViewHolder(View view) {
            super(view);
            ivItem = view.findViewById(R.id.ivItem);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDate = view.findViewById(R.id.tvDate);
            tvContinues = view.findViewById(R.id.tvContinues);
            SetterTypeFace.setIrSansMedium(tvTitle);
            SetterTypeFace.setIrSansNormal(tvDate);
            SetterTypeFace.setIrSansNormal(tvContinues);
            tvContinues.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is read at click time, so a listener set once in the constructor
                    // follows whichever row the holder is bound to.
                    Utility.openWeb(activity, Uri.parse(data.get((int)view.getTag()).getLink()));
                }
            });
            clItem = view.findViewById(R.id.clItem);
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utility.openWeb(activity, Uri.parse(data.get((int)view.getTag()).getLink()));
                }
            });
        }
    }

    public void setCallBack(LearnAdapter.AdapterCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * notifyData is called after each changData so the owner can check the new size.
     */
    public interface AdapterCallBack {
        void onClick(String url);
        void notifyData();
    }

}
