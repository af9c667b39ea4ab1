/*
 * Lists the questions of one FAQ group, each with an answer that appears or hides when its
 * question is tapped. The parent adapter replaces the list through changData. During bind, the
 * show flag on each child model decides whether the answer is visible, and a tap flips that flag
 * and rebinds only that row.
 */
package net.ixrevex.nili.hamta.page.faq_info;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FqInfoAdapterChild extends RecyclerView.Adapter<FqInfoAdapterChild.MyViewHolder> {

    private List<fqTreeModel.Child> data = new ArrayList<>();

    /**
     * Replaces rather than appends: the old items are cleared before the new ones are added, then
     * every row is rebound.
     */
    public void changData(List<fqTreeModel.Child> newData) {
        if(data==null)
            data = new ArrayList<>();
        else data.clear();
        data.addAll(newData);
        this.notifyDataSetChanged();
    }

    public int getDataSize() {
        if(data==null)
            data = new ArrayList<>();
        return data.size();}

    public void clearAll() {
        if(data==null)
            data = new ArrayList<>();
        data.clear();
    }

    @Override
    public FqInfoAdapterChild.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq_child, parent, false);
        return new FqInfoAdapterChild.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FqInfoAdapterChild.MyViewHolder holder, int position) {
        fqTreeModel.Child model = data.get(position);
        // Tagging the question with its position lets its click listener find the model that was
        // tapped.
        holder.tvQuestion.setTag(position);
        holder.tvQuestion.setText(String.format(Utility.getString(R.string.sf_id),
                String.valueOf(model.getChildId()),
                model.getQuestion()));

        // Visibility comes from the model's flag, so a recycled row shows the answer state of
        // whichever question it now holds.
        holder.tvAnswer.setVisibility(model.isShow()?View.VISIBLE:View.GONE);
        // The answer is rendered as HTML, with images resolved by HtmlResImageGetter against the
        // answer view.
        holder.tvAnswer.setHtml(model.getAnswer(), new HtmlResImageGetter(holder.tvAnswer));
    }

    @Override
    public int getItemCount() {return data.size();}

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AutofitTextView tvQuestion;
        private HtmlTextView tvAnswer;

        public MyViewHolder(View view) {
            super(view);
            tvQuestion = view.findViewById(R.id.tvQuestion);
            tvQuestion.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The flag is toggled on the model, not on the view, and then only that row is
                    // rebound so onBindViewHolder applies the new visibility.
                    data.get((Integer) view.getTag()).setShow(!data.get((Integer) view.getTag()).isShow());
                    notifyItemChanged((Integer) view.getTag());
                }
            });

            tvAnswer = view.findViewById(R.id.tvAnswer);
            tvAnswer.setLinksClickable(true);
            SetterTypeFace.setIrSansMedium(tvAnswer);
            SetterTypeFace.setIrSansMedium(tvQuestion);
        }
    }
}
