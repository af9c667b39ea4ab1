/*
 * Presenter set on the info screen's binding; it only stores the listener passed to its
 * constructor.
 */
package app.register;

import androidx.lifecycle.ViewModel;

public class InfoViewModel extends ViewModel {

    public interface InfoListener {

    }

    public InfoListener listener;

    public InfoViewModel(InfoListener infoListener) {
        this.listener = infoListener;
    }
}
