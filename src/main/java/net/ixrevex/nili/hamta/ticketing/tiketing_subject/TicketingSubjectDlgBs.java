/*
 * Opens a bottom sheet where the user picks a ticket subject. All the work happens in the
 * constructor: it clears the shared token's sync flag, inflates the sheet, fills a one-column list
 * through TicketingSubjectAdapter and shows the sheet. A tap passes the chosen subject to the
 * listener given to the constructor and then closes the sheet.
 */
package net.ixrevex.nili.hamta.ticketing.tiketing_subject;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.memory.MemoryHandler;

public class TicketingSubjectDlgBs {

    private TextView tvTitle;
    private ThisListener listener;
    private RecyclerView recycler;
    private TicketingSubjectAdapter adapter;

    public TicketingSubjectDlgBs(Activity activity, List<TicketSubjectData> data, ThisListener listener) {
        MemoryHandler.getInstance().getToken().setSync(false);
        View bottomSheetLayout = activity.getLayoutInflater().inflate(R.layout.dlg_bs_ticket_subject, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(bottomSheetLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(512);

        tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("انتخاب موضوع مشکل");

        recycler = dialog.findViewById(R.id.recycler);
        // A grid with a span count of 1 lays out as a plain single-column list.
        recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        adapter = new TicketingSubjectAdapter(activity);
        adapter.setListener(new TicketingSubjectAdapter.ThisListener() {
            @Override
            public void onCLickItem(TicketSubjectData data) {
                // This uses the constructor's listener parameter, captured by the inner class,
                // rather than the listener field.
                listener.onSelected(data);
                dialog.dismiss();
            }
        });
        // The adapter is attached before data is added, so the notify inside addData redraws the
        // list that is already on screen.
        recycler.setAdapter(adapter);

        adapter.addData(data);

        dialog.show();

    }


    public void setListener(ThisListener listener) {
        this.listener = listener;
    }

    public interface ThisListener {
        void onSelected(TicketSubjectData subject);

    }
}
