/*
 * RecyclerView adapter listing IMEI strings, each row with a delete icon. The list is created
 * lazily by addImei or clearImeis, and getItemCount reports zero while it is null. Each bound
 * delete button carries its row position in its tag; a tap removes that entry, refreshes the rows
 * and notifies the OnItemsChangedListener.
 */
package e.a.a.a.adddevice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;

public class ImeiAdapter extends
        RecyclerView.Adapter {
    public List<String> imeiList;
    public final LayoutInflater inflater;
    public ImeiAdapter.OnItemsChangedListener listener;

    public ImeiAdapter(Context context, ImeiAdapter.OnItemsChangedListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Inflate layout for each item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ietm_imei, parent, false);
        return new ImeiViewHolder(view);
    }

    /**
     * Bind model to view.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImeiViewHolder holder = (ImeiViewHolder) viewHolder;
        String mapModel = imeiList.get(position);
        // The tag is rewritten on every bind, so after a removal shifts rows it holds the current
        // position that the click handler reads back.
        holder.deleteButton.setTag(position);
        holder.imeiText.setText(mapModel);
    }

    /**
     * Define number of items in list.
     */
    @Override
    public int getItemCount() {

        return imeiList == null ? 0 : imeiList.size();
    }

    /**
     * Wrap each view in holder.
     */
    public class ImeiViewHolder extends RecyclerView.ViewHolder {

        public TextView imeiText;
        public ImageView deleteButton;

        public ImeiViewHolder(View itemView) {

            super(itemView);
            imeiText = itemView.findViewById(R.id.tvImei);
            deleteButton = itemView.findViewById(R.id.ivDelete);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position stored by onBindViewHolder; for example, tapping the
                    // third row removes index 2.
                    int position = (int) v.getTag();
                    // Only the tapped entry is removed; the others are kept.
                    imeiList.remove(position);
                    // Removing the last remaining entry resets the list.
                    if (imeiList.isEmpty())
                        clearImeis();
                    else {
                        notifyItemChanged(position);
                        // A full refresh is needed because every row after the removed one moves
                        // up and must be rebound to get its new tag.
                        notifyDataSetChanged();
                    }
                    // Called after every removal, whether or not the list became empty.
                    listener.onItemsChanged();
                }
            });
        }
    }

    public void addImei(String imei) {
        if (imeiList == null) {
            imeiList = new ArrayList<>();

        }
        imeiList.add(imei);
        // Redraws all rows, so the new entry appears at the end.
        notifyDataSetChanged();
    }

    public void clearImeis() {
        if (imeiList == null) {
            imeiList = new ArrayList<>();

        }
        imeiList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemsChangedListener {
        public void onItemsChanged();
    }

}
