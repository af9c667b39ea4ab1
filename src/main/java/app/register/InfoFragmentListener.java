/*
 * Info listener for ShowInfoFragment's presenter; it only keeps a reference to that fragment.
 */
package app.register;

public class InfoFragmentListener implements InfoViewModel.InfoListener {
    public final ShowInfoFragment fragment;

    public InfoFragmentListener(ShowInfoFragment fragment) {
        this.fragment = fragment;
    }

}
