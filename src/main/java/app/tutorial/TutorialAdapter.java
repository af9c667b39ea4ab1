/*
 * Backs a RecyclerView that lists news, video or learn items of a single TutorialType. Items are
 * held as plain Objects and cast to the response class matching type whenever they are bound or
 * clicked. The callbacks append pages through addItem, and resetItems empties the list. Each row
 * shows an image, title and date, plus the kind text and a file icon for news only. Tapping a row
 * opens the item's link, while the share icon sends its title and link through a chooser.
 */
package app.tutorial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.WebViewActivity;
import net.ixrevex.nili.hamta.web_service_model.LearnResponse;
import net.ixrevex.nili.hamta.web_service_model.NewsResponse;
import net.ixrevex.nili.hamta.web_service_model.VideoResponse;

public class TutorialAdapter extends RecyclerView.Adapter {
    /**
     * The list is created lazily by addItem or resetItems, and while it is null the adapter
     * reports zero items. Every element must match type, or the casts in binding and clicking
     * fail.
     */
    public List<Object> items;
    /**
     * Selects which response class the items are cast to when rows are bound and clicked.
     */
    public TutorialType type;
    /**
     * Must be an AdapterListener, because addItem casts it to reach the fragment.
     */
    public ActionListener listener;
    /**
     * The context is used for Glide image loading, while the activity starts the share and link
     * intents.
     */
    public Context context;
    public Activity activity;

    public TutorialAdapter(TutorialType type, Context context, Activity activity, ActionListener listener) {
        this.listener = listener;
        this.type = type;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Inflate the item Layout


        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorials, parent, false);
        return new TutorialViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TutorialViewHolder itemHolder = (TutorialViewHolder) holder;
        String image = null;
        String title = null;
        String date = null;
        String file = null;

        boolean isNews = false;
        Object item = items.get(position);
        // Only NEWS fills the file text from the item's kind and shows the icon. Video and learn
        // rows get an empty file text and an invisible icon.
        switch (type) {
            case NEWS:
                image = ((NewsResponse) item).getImage();
                title = ((NewsResponse) item).getTitle();
                date = ((NewsResponse) item).getDate();
                file = ((NewsResponse) item).getKind();
                isNews = true;
                break;
            case VIDEO:
                file = "";
                image = ((VideoResponse) item).getImage();
                title = ((VideoResponse) item).getTitle();
                date = ((VideoResponse) item).getDate();
                break;
            case LEARN:
                file = "";
                image = ((LearnResponse) item).getImage();
                title = ((LearnResponse) item).getTitle();
                date = ((LearnResponse) item).getDate();
                break;
        }
        // The position is stored as the tag on both clickable views, so the holder's onClick can
        // find the item without keeping its own reference.
        itemHolder.container.setTag(position);
        itemHolder.shareButton.setTag(position);

        // Image loading with placeholder, error image and thumbnail
        Utility utility = Utility.instance;
        // thumbnail(0.1F) first shows the same image at a tenth of its size while the full image
        // loads.
        Glide.with(context).load(image).centerCrop()
                .placeholder(utility.getDrawable(R.drawable.pic_no_image))
                .error(utility.getDrawable(R.drawable.pic_no_image))
                .thumbnail(0.1F)
                .into(itemHolder.image);

        itemHolder.titleView.setText(title);
        // The item's date is filled into the insert_in format string.
        itemHolder.dateView.setText(String.format(utility.getString(R.string.insert_in), date));
        itemHolder.fileView.setText(file);
        // INVISIBLE, rather than GONE, keeps the icon's space, so rows line up whether or not the
        // icon shows.
        itemHolder.fileIcon.setVisibility(isNews ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Appends one item and redraws the whole list. The callbacks call it once per item, so a page
     * of 10 items triggers 10 full refreshes.
     */
    public void addItem(Object response) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(response);
        notifyDataSetChanged();
        ((AdapterListener) listener).fragment.adapter.count();
    }

    /**
     * Empties the list, creating it first if it was never built, so count reads zero afterwards
     * either way.
     */
    public void resetItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Delegates to count, which the scroll listener also calls for its log line.
        return count();
    }

    public int count() {
        return items == null ? 0 : items.size();
    }

    /**
     * Declares no methods. AdapterListener implements it only to give the adapter a path to the
     * fragment.
     */
    public interface ActionListener {

    }

    /**
     * Holds one row's views and handles clicks on both the row container and the share icon,
     * telling them apart by view id.
     */
    public class TutorialViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout container;
        public RoundedImageView image;
        public ImageView shareButton;
        public TextView titleView;
        public TextView dateView;
        public TextView fileView;
        public ImageView fileIcon;

        public TutorialViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.llContinues);
            image = itemView.findViewById(R.id.ivItem);
            shareButton = itemView.findViewById(R.id.ivShear);
            titleView = itemView.findViewById(R.id.tvTitle);
            dateView = itemView.findViewById(R.id.tvDate);
            fileView = itemView.findViewById(R.id.tvFile);
            fileIcon = itemView.findViewById(R.id.ivFile);
            shareButton.setOnClickListener(this);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            String title = null;
            String msg = null;
            // The tag is the row position set in onBindViewHolder, so it indexes items directly.
            int tag = (int) view.getTag();

            Object item = items.get(tag);
            // Each branch reads the title and link, casting the item to the class given by type.
            switch (type) {
                case NEWS:
                    ((NewsResponse) item).getImage();
                    title = ((NewsResponse) item).getTitle();
                    msg = ((NewsResponse) item).getLink();
                    break;
                case VIDEO:
                    ((VideoResponse) item).getImage();
                    title = ((VideoResponse) item).getTitle();
                    msg = ((VideoResponse) item).getLink();
                    break;
                case LEARN:
                    ((LearnResponse) item).getImage();
                    title = ((LearnResponse) item).getTitle();
                    msg = ((LearnResponse) item).getLink();
                    break;
            }
            switch (view.getId()) {
                case R.id.ivShear:
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    // matches("") is true only for an empty link, and in that case a fixed
                    // fallback URL is shared instead.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, msg.matches("") ? "https://info.example/" : msg);
                    activity.startActivity(Intent.createChooser(shareIntent, Utility.instance.getString(R.string.shear)));
                    break;
                case R.id.llContinues:
                    // Video items open in the in-app web view, the others through Utility.openUrl.
                    if (!type.equals(TutorialType.VIDEO)) {
                        Utility.instance.openUrl(activity, msg.matches("") ? "https://info.example/" : msg);
                    } else {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        // The address goes in the URL extra, and the loading message goes in
                        // TITLE_PROGRESS.
                        intent.putExtra("URL", Uri.parse(msg.matches("") ? "https://info.example/" : msg).toString());
                        intent.putExtra("TITLE_PROGRESS", Utility.instance.getString(R.string.mes_loding_web));
                        activity.startActivity(intent);
                    }
            }
        }
    }
}
