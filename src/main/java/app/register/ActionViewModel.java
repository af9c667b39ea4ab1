/*
 * Presenter for the register-password screen's layout binding; it only stores the listener passed
 * to its constructor.
 */
package app.register;

import androidx.lifecycle.ViewModel;

public class ActionViewModel extends ViewModel {
    public interface ActionListener {

    }

    public ActionListener listener;

    public ActionViewModel(ActionListener actionListener) {
        this.listener = actionListener;
    }
}
