/*
 * Shows a growing list of news items in a RecyclerView and opens an item's link when the user taps
 * it. The hosting fragment appends each fetched page through changData, which redraws the list and
 * then calls back so the fragment can update its empty state. Binding stores the row position as a
 * tag on the two clickable views, and the listeners set up once per holder read that tag back to
 * find the item.
 */
package net.ixrevex.nili.hamta.page.news;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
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

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

    /**
     * Holds every loaded page in arrival order; list positions index into it, and those positions
     * are what the click tags carry.
     */
    private List<NewsModel>data;
    private AdapterCallBack callBack;
    private Activity activity;
    public NewsAdapter(Activity activity,AdapterCallBack callBack){
        this.activity=activity;
        data=new ArrayList<>();
        setCallBack(callBack);
    }

    /**
     * Appends rather than replaces, so pages pile up until clearAll runs; notifyDataSetChanged
     * runs before notifyData so the callback already sees the new size.
     */
    public void changData(List<NewsModel>response){
        if (data==null){
            data=new ArrayList<>();
        }
        data.addAll(response);
        notifyDataSetChanged();
        callBack.notifyData();
    }

    public int getDataSize(){
        if (data==null){
            data=new ArrayList<>();
        }
        return data.size();
    }

    /**
     * Only empties the backing list; the rows are redrawn when the next changData calls
     * notifyDataSetChanged.
     */
    public void clearAll(){
        if (data==null){
            data=new ArrayList<>();
        }
        data.clear();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_news, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final NewsModel wall = data.get(position);
        // Tags are reset on every bind because a recycled holder moves to a new position but keeps
        // the listeners it was built with.
        holder.tvContinues.setTag(position);
        holder.clItem.setTag(position);
        holder.tvTitle.setText(wall.getTitle());
        // Hyphens in the raw date become slashes before the date conversion and then the digit
        // conversion run, and the result is placed into the sf_end_insert format string.
        holder.tvDate.setText(String.format(Utility.getString(R.string.sf_end_insert),Utility.convertToFarsi(Utility.convertDateEnToFa(wall.getDate().replace("-","/")))));
        // matches("") is true only for an empty string, so an item with no image URL gets the
        // placeholder with no network load.
        if (!wall.getImages().matches("")) {
            Picasso.get()
                    .load(wall.getImages())
                    .placeholder(R.drawable.pic_no_image)
                    .tag(App.getContext())
                    .into(holder.ivItem, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed download leaves the row showing the same no-image drawable
                            // as the empty-URL case.
                            Picasso.get().load(R.drawable.pic_no_image).into(holder.ivItem);
                        }
                    });
        }else {
            Picasso.get().load(R.drawable.pic_no_image).into(holder.ivItem);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivItem;
        private TextView tvTitle, tvDate,tvContinues;
        private ConstraintLayout clItem;
        public MyViewHolder(View itemView) {
            super(itemView);
            ivItem=itemView.findViewById(R.id.ivItem);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            tvDate=itemView.findViewById(R.id.tvDate);
            tvContinues=itemView.findViewById(R.id.tvContinues);
            SetterTypeFace.setIrSansMedium(tvTitle);
            SetterTypeFace.setIrSansLight(tvDate);
            SetterTypeFace.setIrSansNormal(tvContinues);
            // Both click targets look up the item from the position tag set in onBindViewHolder
            // and pass its link to Utility.openWeb with the hosting activity.
            tvContinues.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utility.openWeb(activity, Uri.parse(data.get((int)v.getTag()).getLink()));
                }
            });
            clItem=itemView.findViewById(R.id.clItem);
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utility.openWeb(activity, Uri.parse(data.get((int)v.getTag()).getLink()));
                }
            });
        }
    }

    public void setCallBack(AdapterCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the fragment; notifyData runs after each append.
     */
    public interface AdapterCallBack{
        void onClick(String link);
        void notifyData();
    }
}
