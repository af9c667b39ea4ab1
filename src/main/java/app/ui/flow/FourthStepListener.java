/*
 * When the DataHolder load completes, starts the upload for the host's A slot.
 */
package app.ui.flow;

import app.session.DataHolder;

public final class FourthStepListener implements DataHolder.LoadCallback {
    public final TicketAnswerFragment host;

    @Override
    public final void onDone() {
        host.uploadImageA();
    }

    public FourthStepListener(TicketAnswerFragment host) {
        this.host = host;
    }
}
