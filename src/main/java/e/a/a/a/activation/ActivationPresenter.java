/*
 * Empty View2 implementation whose constructor ignores the activity it receives.
 */
package e.a.a.a.activation;

import net.ixrevex.nili.hamta.activation.ActivationActivity;

public class ActivationPresenter implements ActivationContract.View2 {

    public ActivationPresenter(ActivationActivity activity) {
    }
}
