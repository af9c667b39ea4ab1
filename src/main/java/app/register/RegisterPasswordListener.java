/*
 * Action listener for the password screen's presenter; it only holds the fragment it was built
 * with.
 */
package app.register;

public class RegisterPasswordListener implements ActionViewModel.ActionListener {

    public final RegisterPasswordFragment fragment;

    public RegisterPasswordListener(RegisterPasswordFragment fragment) {
        this.fragment = fragment;
    }

}
