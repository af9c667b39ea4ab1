/*
 * Resumes the activation-code request after the session token loads: if the token holder reports
 * loaded, the dialog sends its request; otherwise its status view shows an error.
 */
package app.dialog2;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class ActivationCallback implements DataHolder.LoadCallback {
    public final MyDeviceMoreDialog dialog;

    public ActivationCallback(MyDeviceMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDone() {
        if (SessionHolder.getInstance().tokenHolder().loaded) {
            dialog.requestActivationCode();
        } else {
            dialog.statusView.setStatus(Status.ERROR);
        }
    }
}
