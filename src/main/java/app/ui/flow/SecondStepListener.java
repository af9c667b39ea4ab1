/*
 * When the DataHolder load completes, starts the upload for the host's B slot.
 */
package app.ui.flow;

import app.session.DataHolder;

public final class SecondStepListener implements DataHolder.LoadCallback {
    public final TicketAnswerFragment host;

    @Override
    public final void onDone() {
        host.uploadImageB();
    }

    public SecondStepListener(TicketAnswerFragment host) {
        this.host = host;
    }
}
