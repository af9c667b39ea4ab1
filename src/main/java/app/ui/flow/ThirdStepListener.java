/*
 * When the DataHolder load completes, starts the upload for the host's D slot.
 */
package app.ui.flow;

import app.session.DataHolder;

public final class ThirdStepListener implements DataHolder.LoadCallback {
    public final TicketAnswerFragment host;

    @Override
    public final void onDone() {
        host.uploadImageD();
    }

    public ThirdStepListener(TicketAnswerFragment host) {
        this.host = host;
    }
}
