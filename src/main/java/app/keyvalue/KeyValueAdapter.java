/*
 * RecyclerView adapter that shows KeyValue rows. Each row is bound in one of three forms: layout A
 * with the key text and an HTML value, layout B with an icon chosen from the key and a formatted
 * value, or only a divider for line items. setItems replaces the backing list and redraws
 * everything. onBindViewHolder fills both layouts every time and then uses visibility to pick the
 * one that shows. The row tag written during binding lets the holder's click listener find its
 * item.
 */
package app.keyvalue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.view.TextViewEx;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class KeyValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until the first setItems call; getItemCount reports 0 in that case.
     */
    public List<KeyValue> items;
    /**
     * Only changes the background of layout A: xml_bg_key_value when true, transparent when false.
     */
    public boolean compact;

    public KeyValueAdapter(boolean compact) {
        this.compact = compact;
    }

    /**
     * Copies the given elements into the adapter's own list, reusing that list after the first
     * call. A null argument throws at addAll.
     */
    public void setItems(List<KeyValue> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(items);

        // Every row is rebound; no per-item change events are sent.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_value, parent, false);
        return new KeyValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final KeyValueViewHolder keyValueViewHolder = (KeyValueViewHolder) holder;
        final KeyValue keyValue = items.get(position);

        // Holders are reused across positions, so the current position is stored here for the
        // click listener to read.
        keyValueViewHolder.itemLayout.setTag(position);

        keyValueViewHolder.keyA.setText(keyValue.getKey());
        keyValueViewHolder.valueA.setHtml(keyValue.getValue(), new HtmlResImageGetter(keyValueViewHolder.valueA.getContext()));

        List<KeyValue.TypeImage> typeImages = new ArrayList<>();
        typeImages.add(KeyValue.TypeImage.INFO);
        typeImages.add(KeyValue.TypeImage.SUCCESS);
        typeImages.add(KeyValue.TypeImage.ERROR);
        typeImages.add(KeyValue.TypeImage.WARING);
        typeImages.add(KeyValue.TypeImage.LINE);

        // Stays transparent when no type matches. The loop does not stop at a match, so the last
        // matching entry in list order wins. String.matches treats the row's key as the regular
        // expression, and it must match the whole keyTypeImage string.
        int iconImage = R.drawable.xml_transparent;
        for (KeyValue.TypeImage typeImage : typeImages) {
            if (typeImage.keyTypeImage.matches(keyValue.getKey())) {
                iconImage = typeImage.image;
            }
        }

        keyValueViewHolder.keyBImage.setImageDrawable(Utility.instance.getDrawable(iconImage));
        // Both value views are filled on every bind, so a reused holder never shows stale text in
        // whichever layout becomes visible.
        keyValueViewHolder.valueB.setFormattedText(keyValue.getValue(), true);

        // Line item: A and B hidden, divider shown. Icon but not line: B shown, A hidden. Neither:
        // A shown, B hidden.
        keyValueViewHolder.keyALayout.setVisibility(keyValue.hasIcon() || keyValue.isLine() ? View.GONE : View.VISIBLE);
        keyValueViewHolder.keyBLayout.setVisibility(!keyValue.isLine() && keyValue.hasIcon() ? View.VISIBLE : View.GONE);
        // Set on every bind because compact is a public field that can change after construction.
        keyValueViewHolder.keyALayout.setBackground(Utility.instance.getDrawable(compact ? R.drawable.xml_bg_key_value : R.drawable.xml_transparent));
        keyValueViewHolder.divider.setVisibility(!keyValue.isLine() ? View.GONE : View.VISIBLE);

        // Here the literal is the pattern, so only a key exactly equal to IMEI, Remove or Clone
        // matches. Such a row hides all three parts.
        if (keyValue.getKey().matches("IMEI") || keyValue.getKey().matches("Remove") || keyValue.getKey().matches("Clone")) {
            keyValueViewHolder.keyALayout.setVisibility(View.GONE);
            keyValueViewHolder.keyBLayout.setVisibility(View.GONE);
            keyValueViewHolder.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the row's child views once per inflated row and keeps them for later binds.
     */
    public class KeyValueViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemLayout;
        public View divider;

        public LinearLayout keyALayout;
        public TextView keyA;
        public HtmlTextView valueA;

        public LinearLayout keyBLayout;
        public ImageView keyBImage;
        public TextViewEx valueB;

        public KeyValueViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.clItem);
            divider = itemView.findViewById(R.id.viewLine);

            keyALayout = itemView.findViewById(R.id.llA);
            keyA = itemView.findViewById(R.id.tvKeyA);
            valueA = itemView.findViewById(R.id.tvValueA);
            // Lets links inside the HTML value be clicked.
            valueA.setLinksClickable(true);

            keyBLayout = itemView.findViewById(R.id.llB);
            keyBImage = itemView.findViewById(R.id.ivKeyB);
            valueB = itemView.findViewById(R.id.tvValueB);

            // The listener is attached once per holder and reads the position from the tag at
            // click time. A cast of a missing tag would fail, so it relies on onBindViewHolder
            // having run first.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyValue keyValue = items.get((Integer) v.getTag());
                }
            });
        }
    }
}
