/*
 * Cancel button handler that closes the close-ticket sheet without sending anything and leaves its
 * submitted flag unchanged.
 */
package ticketing.detail.reply;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final CloseTicketDialog dialog;

    @Override
    public void onClick(View view) {
        this.dialog.dialog.dismiss();
    }

    public DismissClickListener(CloseTicketDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
