package app.tutorial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.c.a.j;
import c.c.a.n.u.c.l;
import c.c.a.n.u.c.q;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.WebViewActivity;
import net.ixrevex.nili.hamta.web_service_model.LearnResponse;
import net.ixrevex.nili.hamta.web_service_model.NewsResponse;
import net.ixrevex.nili.hamta.web_service_model.VideoResponse;

/**
 * Grid adapter for news, video and learn items; type decides which response class every item is
 * cast to.
 */
public class TutorialAdapter extends RecyclerView.Adapter {
    public List<Object> items;
    public TutorialType type;
    public ActionListener listener;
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
        // Items must match type, or the casts below throw ClassCastException.
        TutorialViewHolder itemHolder = (TutorialViewHolder) holder;
        String image = null;
        String title = null;
        String date = null;
        String file = null;

        boolean isNews = false;
        Object item = items.get(position);
        switch (type) {
            case NEWS:
                image = ((NewsResponse) item).b();
                title = ((NewsResponse) item).e();
                date = ((NewsResponse) item).a();
                file = ((NewsResponse) item).c();
                isNews = true;
                break;
            case VIDEO:
                // Only news items show a file label; other types clear it so a recycled view shows
                // no stale text.
                file = "";
                image = ((VideoResponse) item).b();
                title = ((VideoResponse) item).d();
                date = ((VideoResponse) item).a();
                break;
            case LEARN:
                file = "";
                image = ((LearnResponse) item).b();
                title = ((LearnResponse) item).d();
                date = ((LearnResponse) item).a();
                break;
        }
        // The position is stored as a tag so the click handler can find the item; it goes stale if
        // items shift without a rebind.
        itemHolder.container.setTag(position);
        itemHolder.shareButton.setTag(position);

        // Image loading with placeholder, error image and thumbnail
        j requestManager = c.c.a.b_2.d(context);
        c.c.a.r.a_2 request = new c.c.a.i_2<>(requestManager.c_4, requestManager, Drawable.class, requestManager.d).C(image);
        l defaultStrategy = l.c_4;
        c.c.a.r.a_2 transformed = (c.c.a.i_2) request.r(defaultStrategy, new c.c.a.n.u.c.i_2());
        Utility utility = Utility.instance;
        // The no-image drawable is used both as placeholder and on error; 0.1 asks for a thumbnail
        // at one tenth of full size.
        c.c.a.i_2 builder = ((c.c.a.i_2) ((c.c.a.i_2) transformed.j(utility.getDrawable(R.drawable.pic_no_image))).e(utility.getDrawable(R.drawable.pic_no_image)))
                .F(0.1F);
        RoundedImageView imageView = itemHolder.image;
        c.c.a.t.j.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        c.c.a.r.a_2 options;
        resolved: {
            untransformed: {
                // Picks a transformation matching the image view's scale type
                if (!c.c.a.r.a_2.f(builder.b, 2048) && builder.o && imageView.getScaleType() != null) {
                    c.c.a.r.a_2 copy;
                    l strategy;
                    c.c.a.n.u.c.j transformation;
                    switch (c.c.a.i_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                        case 1:
                            options = builder.clone().g(defaultStrategy, new c.c.a.n.u.c.i_2());
                            break resolved;
                        case 2:
                            copy = builder.clone();
                            strategy = l.b;
                            transformation = new c.c.a.n.u.c.j();
                            break;
                        case 3:
                        case 4:
                        case 5:
                            // Scale types 3 to 5 share one fit-style transformation.
                            options = builder.clone().g(l.a, new q());
                            options.z = true;
                            break resolved;
                        case 6:
                            copy = builder.clone();
                            strategy = l.b;
                            transformation = new c.c.a.n.u.c.j();
                            break;
                        default:
                            break untransformed;
                    }
                    options = copy.g(strategy, transformation);
                    options.z = true;
                    break resolved;
                }
            }
            options = builder;
        }
        Class<?> transcodeClass = builder.D;
        c.c.a.r.j.e_2 target;
        // Bitmap loads go to a bitmap target and Drawable types to a drawable target; any other
        // class is rejected.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new c.c.a.r.j.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c.c.a.r.j.d_2(imageView);
        }
        builder.B(target, null, options, c.c.a.t.e_2.a);

        itemHolder.titleView.setText(title);
        itemHolder.dateView.setText(String.format(utility.getString(R.string.insert_in), date));
        itemHolder.fileView.setText(file);
        itemHolder.fileIcon.setVisibility(isNews ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Creates the list lazily, so count is 0 until the first item arrives.
     */
    public void addItem(Object response) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(response);
        // Refreshes the whole list on each add, so a page of n items rebinds n times.
        notifyDataSetChanged();
        ((AdapterListener) listener).fragment.adapter.count();
    }

    @Override
    public int getItemCount() {
        return count();
    }

    public int count() {
        return items == null ? 0 : items.size();
    }

    public interface ActionListener {

    }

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
            // Reads the position tag set in onBindViewHolder.
            int tag = (int) view.getTag();

            Object item = items.get(tag);
            switch (type) {
                case NEWS:
                    ((NewsResponse) item).b();
                    title = ((NewsResponse) item).e();
                    msg = ((NewsResponse) item).d();
                    break;
                case VIDEO:
                    ((VideoResponse) item).b();
                    title = ((VideoResponse) item).d();
                    msg = ((VideoResponse) item).c();
                    break;
                case LEARN:
                    ((LearnResponse) item).b();
                    title = ((LearnResponse) item).d();
                    msg = ((LearnResponse) item).c();
                    break;
            }
            switch (view.getId()) {
                case R.id.ivShear:
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    // An empty message falls back to a fixed link; a null message throws here.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, msg.matches("") ? "https://info.example/" : msg);
                    activity.startActivity(Intent.createChooser(shareIntent, c.g.a.a.i_2.i(R.string.shear)));
                    break;
                case R.id.llContinues:
                    // Video items open in the in-app web view, the others through Utility.openUri.
                    if (!type.equals(TutorialType.VIDEO)) {
                        Utility.instance.openUri(activity, Uri.parse(msg.matches("") ? "https://info.example/" : msg));
                    } else {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("URL", Uri.parse(msg.matches("") ? "https://info.example/" : msg).toString());
                        intent.putExtra("TITLE_PROGRESS", Utility.instance.getString(R.string.mes_loding_web));
                        activity.startActivity(intent);
                    }
            }
        }
    }
}
