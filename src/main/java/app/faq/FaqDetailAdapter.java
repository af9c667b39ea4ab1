/*
 * Lists FAQ entries as question rows, each with an HTML answer that can be shown or hidden. The
 * expanded flag is stored on each FaqResponse, not on the view. Tapping the clickable area flips
 * that flag, and rebinding the row reads it back, so the state survives view recycling. A null
 * item list counts as zero items.
 */
package app.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.FaqResponse;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FaqDetailAdapter extends RecyclerView.Adapter {

    public List<FaqResponse> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_detail, parent, false);

        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        FaqResponse item = items.get(position);

        // Both views are tagged with the adapter position, but only clickArea has a listener, so
        // its tag is the one read on click.
        faqViewHolder.itemContainer.setTag(position);
        faqViewHolder.clickArea.setTag(position);

        // Uses the same format resource as the category list, with the entry number turned into a
        // string first; for example, number 3 fills the first slot with "3".
        faqViewHolder.questionView.setText(String.format(Utility.instance.getString(R.string.item_category_faq),String.valueOf(item.getNumber()),item.getQuestion()));


        faqViewHolder.answerView.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);

        // The answer HTML is parsed on every bind, even while the answer is hidden; images in it
        // are resolved through HtmlResImageGetter from the view's context.
        faqViewHolder.answerView.setHtml(
                item.getAnswer(),
                new HtmlResImageGetter(faqViewHolder.answerView.getContext()));

    }

    @Override
    public int getItemCount() {
        return countItems();
    }


    public int countItems() {
        return items == null ? 0 : items.size();
    }


    public class FaqViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout itemContainer;
        public LinearLayout clickArea;
        public HtmlTextView answerView;
        public TextView questionView;

        public FaqViewHolder(View itemView) {
            super(itemView);

            itemContainer = itemView.findViewById(R.id.clItem);
            clickArea = itemView.findViewById(R.id.llItem);
            ImageView iconView = itemView.findViewById(R.id.ivItem);
            answerView = itemView.findViewById(R.id.tvAnswer);
            answerView.setLinksClickable(true);
            questionView = itemView.findViewById(R.id.tvQuestion);



            clickArea.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            int position = (int) v.getTag();
            switch (v.getId()) {
                case R.id.llItem:

                    // Flipping the model flag and then notifying only this position rebinds just
                    // that row.
                    items.get(position).setExpanded(!items.get(position).isExpanded());
                    FaqDetailAdapter.this.notifyItemChanged(position);

                    break;
            }

        }
    }
}
