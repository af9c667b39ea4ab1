/*
 * Bottom sheet for closing a ticket with a star rating and a description. The constructor finds
 * the submit and cancel buttons, rating bar, rating label and description field in the
 * dlg_bs_end_ticket layout. It wires them to SubmitClickListener, DismissClickListener and
 * RatingChangeListener, which all read and change this dialog's public fields. submitted starts
 * false, CloseTicketResponseListener sets it true once the server accepts the close, and getResult
 * reports that flag.
 */
package ticketing.detail.reply;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.base.BaseBottomSheetDialog;
import app.dialog.StatusDialog;

import net.ixrevex.nili.hamta.R;

public class CloseTicketDialog extends BaseBottomSheetDialog {
    public EditText descriptionInput;
    public StatusDialog progress;
    public RatingBar ratingBar;
    public TextView ratingText;
    public Button submitButton;
    public boolean submitted;
    public int ticketId;

    public CloseTicketDialog(Activity activity, int ticketId) {
        super(activity);
        this.ticketId = ticketId;
        // A separate StatusDialog on the host activity shows the loading and error states while a
        // submit is in progress.
        this.progress = new StatusDialog(this.activity);
        View view = this.findView(R.id.btnOk);
        this.submitButton = (Button) view;
        view = this.findView(R.id.ratingBar);
        this.ratingBar = (RatingBar) view;
        // The rating starts at 0, which SubmitClickListener counts as 3 or below. A description is
        // therefore required unless the user picks 4 or 5 stars.
        this.ratingBar.setRating(0.0F);
        this.ratingBar.setMax(5);
        this.ratingBar.getOnRatingBarChangeListener();
        view = this.findView(R.id.tvDesRating);
        this.ratingText = (TextView) view;
        view = this.findView(R.id.etDescription);
        this.descriptionInput = (EditText) view;
        this.descriptionInput.setHint("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a");
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
        this.findView(R.id.btnCancel).setOnClickListener(new DismissClickListener(this));
        this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        this.submitted = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_bs_end_ticket;
    }

    @Override
    public Object getResult() {
        return this.submitted;
    }
}
