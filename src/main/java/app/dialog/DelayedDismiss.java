/*
 * Runnable that FingerprintDialog.setState starts on a new thread. It sleeps for the given
 * milliseconds and then dismisses the fingerprint dialog; if interrupted during the sleep, it
 * prints the trace and does not dismiss.
 */
package app.dialog;

public class DelayedDismiss implements Runnable {
    public final FingerprintDialog dialog;
    public final long delayMillis;

    public DelayedDismiss(FingerprintDialog dialog, long millis) {
        this.dialog = dialog;
        this.delayMillis = millis;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(this.delayMillis);
            this.dialog.dialog.dismiss();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
