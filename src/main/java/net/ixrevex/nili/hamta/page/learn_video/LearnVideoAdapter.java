/*
 * Shows a growing list of learning videos in a RecyclerView, where each row gets a title, a date
 * line and a thumbnail loaded by Picasso. The fragment feeds pages through changData, which
 * appends to the list, redraws and then calls back notifyData so the owner can react to the new
 * size. Row taps find the bound item by the position stored in the clicked view's tag and hand its
 * link to the callback's onClick. The list is created in the constructor, and the null checks
 * recreate it if it is ever missing, so size and clear calls do not throw.
 */
package net.ixrevex.nili.hamta.page.learn_video;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class LearnVideoAdapter extends RecyclerView.Adapter<LearnVideoAdapter.MyViewHolder> {

    /**
     * Receives row clicks and the after-update notice; it must be set before the first changData
     * or click, since both call it without a null check.
     */
    private AdapterCallBack callBack;
    private List<LearnVideoModel> data;
    private Activity activity;

    public LearnVideoAdapter(Activity activity, AdapterCallBack callBack) {
        this.activity = activity;
        this.data = new ArrayList<>();
        setCallBack(callBack);
    }

    /**
     * Appends rather than replaces, so a refresh must call clearAll first; notifyData runs after
     * notifyDataSetChanged so the owner sees the new count.
     */
    public void changData(List<LearnVideoModel> list) {

        if (data == null)
            data = new ArrayList<>();

        data.addAll(list);
        notifyDataSetChanged();
        callBack.notifyData();
    }


    public int getDataSize() {
        if (data == null)
            data = new ArrayList<>();
        return data.size();
    }

    /**
     * Empties the list without telling the RecyclerView; the redraw comes from the next changData
     * or from the caller.
     */
    public void clearAll() {
        if (data == null)
            data = new ArrayList<>();

        data.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_learn_video, parent, false);

        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        LearnVideoModel model = data.get(position);

        // The position is kept in the tags because the click listeners are made once per holder,
        // in its constructor, and must find whichever item the holder shows now.
        holder.tvContinues.setTag(position);
        holder.clItem.setTag(position);

        holder.tvTitle.setText(model.getTitle());

        // Each '-' in the model's date becomes '/' before Utility converts the date and its
        // digits, and the result fills the sf_end_update format string.
        holder.tvDate.setText(String.format(Utility.getString(R.string.sf_end_update), Utility.convertToFarsi(Utility.convertDateEnToFa(model.getDate().replace("-", "/")))));

        // matches("") is true only for an empty string, which goes straight to the placeholder;
        // any other value is loaded as the image address, with the placeholder shown meanwhile and
        // loaded again if the load fails. The App context tag groups these requests so Picasso can
        // pause or cancel them together.
        if (!model.getImages().matches("")) {
            Picasso.get().load(model.getImages()).placeholder(R.drawable.pic_no_image).tag(App.getContext()).into(holder.ivItem, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {

                }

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

    public interface AdapterCallBack {
        void onClick(String link);

        void notifyData();

        void goPlayer(String link);
    }

    public void setCallBack(AdapterCallBack callBack) {
        this.callBack = callBack;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivItem;
        private TextView tvTitle, tvDate, tvContinues;
        private ConstraintLayout clItem;


        public MyViewHolder(View v) {
            super(v);
            ivItem = v.findViewById(R.id.ivItem);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvDate = v.findViewById(R.id.tvDate);
            tvContinues = v.findViewById(R.id.tvContinues);
            SetterTypeFace.setIrSansMedium(tvTitle);
            SetterTypeFace.setIrSansLight(tvDate);
            SetterTypeFace.setIrSansNormal(tvContinues);

            tvContinues.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tag holds a boxed Integer set in onBindViewHolder, so the cast unboxes
                    // the row's current position.
                    callBack.onClick(data.get((int) view.getTag()).getLink());
                }
            });

            clItem = v.findViewById(R.id.clItem);
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    callBack.onClick(data.get((int) view.getTag()).getLink());
                }
            });

        }
    }


}
