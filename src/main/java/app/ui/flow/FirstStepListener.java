/*
 * When the DataHolder load completes, starts the upload for the host's C slot.
 */
package app.ui.flow;

import app.session.DataHolder;

public final class FirstStepListener implements DataHolder.LoadCallback {
    public final TicketAnswerFragment host;

    @Override
    public final void onDone() {
        host.uploadImageC();
    }

    public FirstStepListener(TicketAnswerFragment host) {
        this.host = host;
    }
}
