/*
 * Runs when a data load finishes: if the session's token holder reports itself loaded, the adapter
 * submits its items, otherwise the adapter shows a short error message.
 */
package app.ticket.subject;

import app.session.DataHolder;
import app.session.SessionHolder;

public final class ConnectionCheckCallback implements DataHolder.LoadCallback {
    public final SubjectAdapter host;

    public ConnectionCheckCallback(SubjectAdapter host) {
        this.host = host;
    }

    @Override
    public final void onDone() {
        SubjectAdapter adapter = this.host;
        if (SessionHolder.getInstance().tokenHolder().loaded)
            adapter.submitItems();
        else
            adapter.showError("خطا!");
    }
}
