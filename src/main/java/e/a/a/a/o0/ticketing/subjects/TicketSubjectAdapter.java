/*
 * Adapter for the subject picker: one text row per subject. Each row's position is kept as a tag
 * on its clickable frame, so a tap can resolve the subject and hand it to the callback. Both the
 * subject list and the callback are public fields set by the owner, which the picker dialog does
 * right after creating the adapter.
 */
package e.a.a.a.o0.ticketing.subjects;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectData;

public class TicketSubjectAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before any row is tapped; the click handler calls it without a null check.
     */
    public SubjectCallback callback;
    public List<TicketSubjectData> subjects;
    public final LayoutInflater inflater;

    public TicketSubjectAdapter(Activity activity) {
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.ietm_ticketing_subject, parent, false);
        return new SubjectViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until the owner fills it.
        if (subjects == null)
            return 0;
        else
            return subjects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SubjectViewHolder itemHolder = (SubjectViewHolder) holder;
        TicketSubjectData data = subjects.get(position);
        // The tag is refreshed on each bind, so recycled rows report their current position when
        // tapped.
        itemHolder.itemLayout.setTag(position);
        itemHolder.titleView.setText(data.getName());
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout itemLayout;
        public TextView titleView;

        public SubjectViewHolder(View itemView) {
            super(itemView);

            itemLayout = (FrameLayout) itemView.findViewById(R.id.flItem);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Looks up the subject by the tagged position. If the list shrank after the
                    // last bind, an old position can fall outside it.
                    TicketSubjectData data = subjects.get((Integer) v.getTag());
                    callback.onSelected(data);
                }
            });
        }
    }

    public interface SubjectCallback {
        void onSelected(TicketSubjectData data);
    }
}
