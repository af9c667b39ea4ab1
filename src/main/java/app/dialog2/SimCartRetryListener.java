/*
 * Resumes a pending sim card submission after the session token loader finishes. It submits again
 * if the token is now loaded; otherwise it switches the dialog's status view to the error state.
 */
package app.dialog2;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class SimCartRetryListener  implements DataHolder.LoadCallback{
    public final SimCartDialog simCartDialog;

    @Override
    public void onDone() {
        if(SessionHolder.getInstance().tokenHolder().loaded){
            SimCartDialog.submit(simCartDialog);
        }else {
            simCartDialog.loader.setStatus(Status.ERROR);

        }
    }

    public SimCartRetryListener(SimCartDialog l) {
        this.simCartDialog = l;
    }
}
