/*
 * Opens the add screen from the list screen. Each click builds a new AddNorleNixFragment with an
 * empty argument bundle and passes it to the hosting activity's addFragment, with true as the
 * second argument.
 */
package app.norlenix;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import net.ixrevex.nili.hamta.repair_phone.NorleNixActivity;

public class AddNorleNixClickListener implements View.OnClickListener {
    public final NorleNixListFragment fragment;

    public AddNorleNixClickListener(NorleNixListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only works when the fragment is hosted by NorleNixActivity.
        NorleNixActivity activity = (NorleNixActivity) fragment.getActivity();
        int defaultArg = AddNorleNixFragment.DEFAULT_ARG;
        Fragment f = new AddNorleNixFragment();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        activity.addFragment(f, true);
    }
}
