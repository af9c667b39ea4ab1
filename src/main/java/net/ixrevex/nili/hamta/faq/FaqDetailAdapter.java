/*
 * Shows FAQ questions in a RecyclerView with collapsible HTML answers. Each FaqResponse carries
 * its own show flag. Tapping a question flips that flag and rebinds the row, and onBindViewHolder
 * reads the flag to show or hide the answer. addData replaces the whole list.
 */
package net.ixrevex.nili.hamta.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.FaqResponse;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FaqDetailAdapter extends RecyclerView.Adapter<FaqDetailAdapter.MyViewHolder> {
    /**
     * Null until clearAll or addData first runs; getDataSize reports zero meanwhile.
     */
    private List<FaqResponse> data;

    public FaqDetailAdapter() {
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FaqResponse item = data.get(position);
        holder.clItem.setTag(position);
        holder.llItem.setTag(position);
        // The numeric title code and the title fill the same item_category_faq format used for
        // categories.
        holder.tvQuestion.setText(String.format(Utility.getInstance().getString(R.string.item_category_faq), String.valueOf(item.getTitleCode()), item.getTitle()));
        // Visibility comes from the model rather than the view, so a recycled row shows the right
        // state for whatever item it is bound to.
        holder.tvAnswer.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        // The answer is rendered as HTML on every bind, even while hidden; the image getter
        // resolves images referenced by the HTML from app resources.
        holder.tvAnswer.setHtml(item.getAnswer(), new HtmlResImageGetter(holder.tvAnswer.getContext()));

    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvQuestion;
        ImageView ivItem;
        LinearLayout clItem;
        LinearLayout llItem;
        HtmlTextView tvAnswer;

        public MyViewHolder(View itemView) {
            super(itemView);
            clItem = itemView.findViewById(R.id.clItem);
            llItem = itemView.findViewById(R.id.llItem);
            ivItem = itemView.findViewById(R.id.ivItem);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
            // Makes links inside the HTML answer tappable.
            tvAnswer.setLinksClickable(true);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            llItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (v.getId() == R.id.llItem) {
                // toggles the answer of the tapped question
                data.get(position).setShow(!data.get(position).isShow());
                // Only the tapped row is rebound, which applies its new visibility.
                notifyItemChanged(position);
            }

        }
    }

    public void addData(List<FaqResponse> dataInp) {
        // Replaces rather than appends: the previous questions, with their show flags, are dropped
        // first.
        clearAll();
        data.addAll(dataInp);
        myNotify();
    }

    private void initData() {
        if (data == null)
            data = new ArrayList<>();
    }

    public void clearAll() {
        initData();
        data.clear();
        myNotify();
    }

    private void myNotify() {
        notifyDataSetChanged();
    }
}
