/*
 * Submits the close-ticket form. It first disables the submit button to block repeated taps, then
 * checks that a description is present when the rating is 3 stars or fewer. If the form is valid,
 * it shows the loading status and sends the ticket id, the whole-number rating and the trimmed
 * description to the closeTicket API with the session token's auth header.
 * CloseTicketResponseListener re-enables the button when the reply arrives; an invalid form
 * re-enables it at once.
 */
package ticketing.detail.reply;

import android.view.View;

import app.dialog.Status;
import app.session.SessionHolder;

import java.util.Objects;

import net.ixrevex.nili.hamta.web_service_model.CloseTicketData;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$44;

public class SubmitClickListener implements View.OnClickListener {
    public final CloseTicketDialog replyDialog;

    @Override
    public void onClick(View view) {
        this.replyDialog.submitButton.setEnabled(false);
        CloseTicketDialog dialog = this.replyDialog;
        boolean valid;
        // A low rating requires a description
        if (dialog.ratingBar.getRating() <= 3.0F && dialog.descriptionInput.getText().toString().trim().isEmpty()) {
            dialog.descriptionInput.setError("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0627\u062c\u0628\u0627\u0631\u06cc \u0627\u0633\u062a.");
            valid = false;
        } else {
            valid = true;
        }

        dialog = this.replyDialog;
        if (valid) {
            dialog.progress.setStatus(Status.LOADING);
            WebApiHandler handler = WebApiHandler.instance;
            int ticketId = dialog.ticketId;
            // The cast truncates the float, so a rating of 3.5 would be sent as 3.
            int rating = (int) dialog.ratingBar.getRating();
            String description = dialog.descriptionInput.getText().toString().trim();
            CloseTicketResponseListener listener = new CloseTicketResponseListener(dialog);
            Objects.requireNonNull(handler);
            // The token holder's value is cast to TokenData, so a TokenData value must be held
            // when this runs. The reply reaches CloseTicketResponseListener through
            // WebApiHandler$44.
            RetrofitBuilder.api.closeTicket(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), new CloseTicketData(ticketId, rating, description)).enqueue(new RetrofitCallback<>(new WebApiHandler$44(handler, listener)));
        } else {
            dialog.submitButton.setEnabled(true);
        }

    }

    public SubmitClickListener(CloseTicketDialog dialog) {
        super();
        this.replyDialog = dialog;
    }
}
