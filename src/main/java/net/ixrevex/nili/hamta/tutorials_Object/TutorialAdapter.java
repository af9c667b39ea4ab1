/*
 * Lists news, video or learning items in a RecyclerView, with each adapter instance fixed to one
 * TutorialsEnum type. Items are stored as plain Objects. On every bind and every click, the inner
 * AdapterData casts the item to the response class for that type and copies its image, title,
 * date, file label and link into one common shape. Each row loads its image with Glide and offers
 * two taps. Share sends the title and link as plain text through a chooser. Continue opens the
 * link in WebViewActivity for videos, or through Utility.openWeb for the other types. Every data
 * change also calls the listener's onNotify.
 */
package net.ixrevex.nili.hamta.tutorials_Object;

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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.utility.Utilitys;
import net.ixrevex.nili.hamta.view.WebViewActivity;
import net.ixrevex.nili.hamta.web_service_model.LearnResponse;
import net.ixrevex.nili.hamta.web_service_model.NewsResponse;
import net.ixrevex.nili.hamta.web_service_model.VideoResponse;

public class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.MyViewHolder> {

    /**
     * Holds raw response objects whose class must match tutorialsType, because AdapterData casts
     * each one to the class picked by that type.
     */
    private List<Object> data;
    private Context context;
    private TutorialsEnum tutorialsType;
    /**
     * Set from the constructor and called on every data change without a null check, so it must
     * not be null.
     */
    TutorialAdapterListener listener;
    private Activity activity;




    public TutorialAdapter(TutorialsEnum tutorialsType, Context context,Activity activity, TutorialAdapterListener listener) {
        this.setListener(listener);
        this.tutorialsType = tutorialsType;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorials, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A new AdapterData is built on every bind, so nothing derived from the item is cached
        // between binds.
        AdapterData dt = new AdapterData(tutorialsType, data.get(position));
        // Both clickable views store the position so onClick can look the item up; the tags are
        // rewritten on each bind because holders are recycled.
        holder.llContinues.setTag(position);
        holder.ivShear.setTag(position);
        // Glide first shows a thumbnail at one tenth of the size, and uses pic_no_image both while
        // loading and when the load fails.
        Glide.with(context)
                .load(dt.getUrlImage())
                .centerCrop()
                .placeholder(Utility.getInstance().getDrawable(R.drawable.pic_no_image))
                .error(Utility.getInstance().getDrawable(R.drawable.pic_no_image))
                .thumbnail(0.1f)
                .into(holder.ivItem);
        holder.tvTitle.setText(dt.getTitle());
        holder.tvDate.setText(String.format(Utility.getInstance().getString(R.string.insert_in), dt.getDate()));
        holder.tvFile.setText(dt.getFile());
        // isShowFile returns a View visibility constant; INVISIBLE hides the icon but keeps its
        // space in the layout.
        holder.ivFile.setVisibility(dt.isShowFile());
    }


    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }


    public void addData(List<Object> data) {
        initData();
        this.data.addAll(data);
        myNotify();
    }

    /**
     * Each single add triggers a full notifyDataSetChanged and an onNotify, so a page added one
     * item at a time redraws once per item.
     */
    public void addData(Object data) {
        initData();
        this.data.add(data);
        myNotify();
    }


    private void initData() {
        if (data == null) {
            data = new ArrayList<>();
        }
    }

    public void clearAll() {
        initData();
        data.clear();
        myNotify();
    }

    /**
     * The list is redrawn before the listener hears of the change, so the listener sees the new
     * size.
     */
    private void myNotify() {
        notifyDataSetChanged();
        listener.onNotify();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout llContinues;
        RoundedImageView ivItem;
        ImageView ivShear;
        TextView tvTitle;
        TextView tvDate;
        TextView tvFile;
        ImageView ivFile;
        public MyViewHolder(View view) {
            super(view);
            llContinues = view.findViewById(R.id.llContinues);
            ivItem = view.findViewById(R.id.ivItem);
            ivShear = view.findViewById(R.id.ivShear);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDate = view.findViewById(R.id.tvDate);
            tvFile = view.findViewById(R.id.tvFile);
            ivFile = view.findViewById(R.id.ivFile);


            ivShear.setOnClickListener(this);
            llContinues.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The tag holds the adapter position set in onBindViewHolder, and it indexes the
            // current data list.
            int possision = (int) view.getTag();
            AdapterData dt = new AdapterData(tutorialsType, TutorialAdapter.this.data.get(possision));

            // A view with any other id falls through the switch and does nothing.
            switch (view.getId()) {
                case R.id.ivShear:
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, dt.getTitle());
                    // The shared text uses getWeb, so an item with an empty link shares the fixed
                    // site address instead.
                    sendIntent.putExtra(Intent.EXTRA_TEXT,dt.getWeb() );
                    sendIntent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(sendIntent, Utilitys.getString(R.string.shear)));
                    break;
                case R.id.llContinues:
                    // Videos open inside the app's WebViewActivity, with the URL and a loading
                    // message passed as extras. News and learning items go to Utility.openWeb with
                    // the parsed Uri.
                    if (tutorialsType.equals(TutorialsEnum.VIDEO)) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("URL", dt.getUrlWeb().toString());
                        intent.putExtra("TITLE_PROGRESS", Utility.getInstance().getString(R.string.mes_loding_web));
                        activity.startActivity(intent);
                    } else
                        Utility.getInstance().openWeb(activity, dt.getUrlWeb());
                    break;


            }
        }
    }

  public interface TutorialAdapterListener{
        void onNotify();
    }

    public void setListener(TutorialAdapterListener listener) {
        this.listener = listener;
    }
    /**
     * Maps one response object to the fields a row needs, so binding and clicking do not depend on
     * which of the three response classes the item is.
     */
    class AdapterData {
        private String urlImage;
        private String title;
        private String date;
        private String file;
        private boolean isShowFile;
        private String urlWeb;

        /**
         * News is the only type whose file label, taken from the item's kind, is shown with a
         * visible file icon.
         */
        public void setAdapterData(NewsResponse dt){
            this.urlImage = dt.getImage();
            this.title = dt.getTitle();
            this.date = dt.getDate();
            this.file = dt.getKind();
            this.isShowFile = true;
            this.urlWeb = dt.getLink();
        }

        public void setAdapterData(VideoResponse dt){
            this.urlImage = dt.getImage();
            this.title = dt.getTitle();
            this.date = dt.getDate();
            this.file = "";
            this.isShowFile = false;
            this.urlWeb = dt.getLink();
        }

        public void setAdapterData(LearnResponse dt){
            this.urlImage = dt.getImage();
            this.title = dt.getTitle();
            this.date = dt.getDate();
            this.file = "";
            this.isShowFile = false;
            this.urlWeb = dt.getLink();

        }

        public AdapterData(TutorialsEnum tutorialsType, Object object) {
            // An enum value other than the three handled here leaves every field at its default
            // value.
            switch (tutorialsType) {
                case NEWS:
                        setAdapterData((NewsResponse)object);
                    break;
                case VIDEO:
                    setAdapterData((VideoResponse)object);
                    break;
                case LEARN:
                    setAdapterData((LearnResponse)object);
                    break;
            }

        }

        public String getUrlImage() {
            return urlImage;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getFile() {
            return file;
        }

        public int isShowFile() {
            return isShowFile ? View.VISIBLE : View.INVISIBLE;
        }

        public Uri getUrlWeb() {
            // matches("") is true only for an empty string. For example, a link of "" is replaced
            // by the fixed site address, while any non-empty link is parsed as it stands.
            return Uri.parse(urlWeb.matches("") ? "https://hamtainfo.ntsw.ir/" : urlWeb);
        }

        public String getWeb() {
            return urlWeb.matches("") ? "https://hamtainfo.ntsw.ir/" : urlWeb;
        }
    }
}
