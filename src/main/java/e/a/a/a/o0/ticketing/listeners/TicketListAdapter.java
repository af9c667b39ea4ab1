/*
 * Shows a list of tickets, one row per ticket, with each row holding a nested one-column list of
 * the ticket's key/value pairs. Rows store their bound position as a tag on the "more" area.
 * Tapping that area reads the tag back to find the ticket. It then opens the detail screen,
 * passing the ticket id and the service flag. The ticket list is filled by code outside this
 * class.
 */
package e.a.a.a.o0.ticketing.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.keyvalue.KeyValueAdapter;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.ticketing.detail.TicketDetailActivity;
import net.ixrevex.nili.hamta.web_service_model.GetTicketsResponse;

public class TicketListAdapter extends RecyclerView.Adapter {

    /**
     * Only used as a source of the host activity; the click handler casts it to
     * TicketingAdapterHost, so any other implementation fails on tap.
     */
    public TicketAdapterCallback callback;
    /**
     * Starts null and is filled from outside, for example by the response listener appending each
     * loaded page.
     */
    public List<GetTicketsResponse> tickets;
    public Activity activity;

    public TicketListAdapter(Activity activity, TicketAdapterCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tiketing, parent, false);
        return new TicketViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the first page
        // arrives.
        if (tickets == null)
            return 0;
        else
            return tickets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder itemHolder = (TicketViewHolder) holder;
        final GetTicketsResponse data = tickets.get(position);

        // The tag is rewritten on every bind, so a recycled row's click always resolves to the
        // ticket it currently shows.
        itemHolder.moreLayout.setTag(position);
        itemHolder.adapter.setItems(data.getKeyValues());
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout moreLayout;
        public RecyclerView recyclerView;
        public KeyValueAdapter adapter;

        public TicketViewHolder(View itemView) {
            super(itemView);

            moreLayout = (LinearLayout) itemView.findViewById(R.id.llMore);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler);
            // Each row gets its own inner adapter. Binding only swaps that adapter's items, so
            // nothing is rebuilt per bind.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            adapter = new KeyValueAdapter(false);
            recyclerView.setAdapter(adapter);

            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag holds the position set in onBindViewHolder, so this reads the ticket
                    // shown in the tapped row.
                    GetTicketsResponse data = tickets.get((int) view.getTag());
                    // the host's activity opens the ticket's details
                    Activity host = ((TicketingAdapterHost) callback).activity;
                    host.startActivity(new Intent(App.context, TicketDetailActivity.class)
                            .putExtra("TICKET_ID", data.getTicketId())
                            .putExtra("IS_HAMTA_TICKET", data.isServiceTicket()));
                }
            });
        }
    }

    public interface TicketAdapterCallback {
    }
}
