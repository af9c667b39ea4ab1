/*
 * Links the birth-day view model's listener slot to its RegisterInfoFragment without adding
 * behaviour.
 */
package app.register;

public class RegisterInfoListener implements BirthDayViewModel.BirthDayListener {
    public final RegisterInfoFragment fragment;

    public RegisterInfoListener(RegisterInfoFragment fragment) {
        this.fragment = fragment;
    }
}
