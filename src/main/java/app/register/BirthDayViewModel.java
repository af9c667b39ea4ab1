/*
 * Backs the registration info screen: birthDaySelected starts false and turns true once a date is
 * picked, which gates the send button.
 */
package app.register;

import androidx.lifecycle.ViewModel;

public class BirthDayViewModel extends ViewModel {
    public BirthDayListener listener;
    public boolean birthDaySelected;

    public BirthDayViewModel(BirthDayListener listener) {
        birthDaySelected = false;
        this.listener = listener;
    }

    public interface BirthDayListener {

    }
}
