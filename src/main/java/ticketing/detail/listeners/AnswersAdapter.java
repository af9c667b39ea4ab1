/*
 * Shows a ticket's reply entries in a RecyclerView, one row per DetailsData with its user name,
 * date and description. getItemViewType puts a row in type 1 when the user name matches the Expert
 * string resource, and in type 2 otherwise. onCreateViewHolder then inflates the cc layout for
 * type 1 and the cm layout for type 2. The items list is filled from outside, and the caller must
 * call notifyDataSetChanged afterwards.
 */
package ticketing.detail.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.TicketDetailResponse;

public class AnswersAdapter extends RecyclerView.Adapter {
    public List<TicketDetailResponse.DetailsData> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any response has
        // filled it.
        List<TicketDetailResponse.DetailsData> items = this.items;
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AnswerViewHolder) holder).nameText.setText(this.items.get(position).getUserName());
        ((AnswerViewHolder) holder).dateText.setText(this.items.get(position).getDate());
        ((AnswerViewHolder) holder).descriptionText.setText(this.items.get(position).getDescription());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 1 or 2 falls back to the cc layout.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiketing_answer_cc, parent, false);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiketing_answer_cm, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiketing_answer_cc, parent, false);
        }

        return new AnswerViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // matches treats the resource string as a regex over the whole name, so a name with extra
        // text around the Expert string gives type 2.
        return this.items.get(position).getUserName().matches(Utility.instance.getString(R.string.Expert)) ? 1 : 2;
    }

    /**
     * Looks up the three text views once per inflated row so that onBindViewHolder only sets their
     * text.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView descriptionText;
        public TextView nameText;

        public AnswerViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.tvName);
            this.dateText = (TextView) view.findViewById(R.id.tvDate);
            this.descriptionText = (TextView) view.findViewById(R.id.tvDescription);
        }
    }
}
