/*
 * Carries the list fragment into NorleNixAdapter so its cancel button can reach the fragment's
 * status dialog.
 */
package app.norlenix;

public class NorleNixCancelListener implements NorleNixAdapter.CancelListener {
    public final NorleNixListFragment fragment;

    public NorleNixCancelListener(NorleNixListFragment fragment) {
        this.fragment = fragment;
    }
}
