/*
 * Runs after a token load finishes. If the token holder reports the token as loaded, it loads the
 * FAQs for the activity again; otherwise it puts the status dialog into its error state.
 */
package app.faq;

import app.dialog.Status;

import app.session.DataHolder;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.faq.FaqDetailActivity;

public class FaqRetryCallback implements DataHolder.LoadCallback {

    public final FaqDetailActivity activity;

    public FaqRetryCallback(FaqDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onDone() {
        boolean isSuccess = SessionHolder.getInstance().tokenHolder().loaded;
        if (isSuccess) {
            FaqDetailActivity.loadFaqs(activity);
        } else {

            activity.statusDialog.setStatus(Status.ERROR);
        }
    }
}
