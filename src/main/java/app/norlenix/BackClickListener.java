/*
 * Handles the list screen's back icon by forwarding each click to the hosting activity's
 * back-press handling.
 */
package app.norlenix;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final NorleNixListFragment fragment;

    public BackClickListener(NorleNixListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
