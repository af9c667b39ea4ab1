/*
 * Resumes a pending sim card definition once the session token loader finishes. It sends the
 * request if the token is now loaded; otherwise it switches the dialog's status view to the error
 * state.
 */
package app.dialog2;

import app.dialog.Status;
import app.session.DataHolder;
import app.session.SessionHolder;

public class DefinitionRetryListener  implements DataHolder.LoadCallback{
    public final DefinitionSimCartDialog dialog;

    @Override
    public void onDone() {
        if(SessionHolder.getInstance().tokenHolder().loaded){
            dialog.sendDefinition();
        }else {
            dialog.loader.setStatus(Status.ERROR);

        }
    }

    public DefinitionRetryListener(DefinitionSimCartDialog d) {
        this.dialog = d;
    }
}
