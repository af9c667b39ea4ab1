package app.norlenix;

import android.os.Bundle;
import android.view.View;

import b.n.c.m;
import net.ixrevex.nili.hamta.repair_phone.NorleNixActivity;

/**
 * Opens the add screen on top of the list when the add icon is pressed.
 */
public class AddNorleNixClickListener implements View.OnClickListener {
    public final NorleNixListFragment fragment;

    public AddNorleNixClickListener(NorleNixListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only works when the fragment is hosted by NorleNixActivity.
        NorleNixActivity activity = (NorleNixActivity) fragment.g();
        int defaultArg = AddNorleNixFragment.DEFAULT_ARG;
        m f = new AddNorleNixFragment();
        Bundle bundle = new Bundle();
        f.t0(bundle);
        activity.addFragment(f, true);
    }
}
