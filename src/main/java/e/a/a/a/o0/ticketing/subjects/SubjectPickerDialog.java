/*
 * Opens a bottom sheet that lists ticket subjects and returns the chosen one. The constructor
 * builds the sheet, fills its adapter with a copy of the given subjects and shows it at once. A
 * tap on a row goes through the adapter's callback to the listener, and then the sheet closes. The
 * fields keep the title, list and adapter reachable after construction.
 */
package e.a.a.a.o0.ticketing.subjects;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session.SessionHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectData;

public class SubjectPickerDialog {

    public RecyclerView recyclerView;
    public TextView titleView;
    public TicketSubjectAdapter adapter;

    public interface SubjectPickerListener {
        void onSelected(TicketSubjectData data);
    }

    public SubjectPickerDialog(Activity activity, List<TicketSubjectData> list,
                                 SubjectPickerListener listener) {

        // The token holder's loaded flag is cleared as soon as the picker opens.
        SessionHolder.getInstance().tokenHolder().loaded = false;

        View contentView = activity.getLayoutInflater().inflate(R.layout.dlg_bs_ticket_subject, null);
        BottomSheetDialog mBottomSheet = new BottomSheetDialog(activity);
        mBottomSheet.setContentView(contentView);
        // The window background is made transparent so only the inflated layout's own background
        // is drawn.
        mBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheet.getWindow().setSoftInputMode(512);

        titleView = (TextView) mBottomSheet.findViewById(R.id.tvTitle);
        titleView.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0648\u0636\u0648\u0639 \u0645\u0634\u06a9\u0644");

        recyclerView = (RecyclerView) mBottomSheet.findViewById(R.id.recycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter is created fresh here, so its subject list is always null at this point and
        // the check below always creates it.
        adapter = new TicketSubjectAdapter(activity);
        adapter.callback = new TicketSubjectAdapter.SubjectCallback() {
            @Override
            public void onSelected(TicketSubjectData data) {

                // The listener is told before the sheet closes, so it receives the choice even if
                // the dismissal triggers other handlers.
                listener.onSelected(data);
                mBottomSheet.dismiss();
            }
        };
        recyclerView.setAdapter(adapter);

        if (adapter.subjects == null)
            adapter.subjects = new ArrayList<>();
        // The subjects are copied into the adapter's own list, so later changes to the caller's
        // list are not shown; a null list throws here.
        adapter.subjects.addAll(list);
        adapter.notifyDataSetChanged();

        mBottomSheet.show();
    }
}
