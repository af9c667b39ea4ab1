/*
 * Builds the about screen: it inflates its layout, fills the description view with formatted text
 * from a string resource, and wires the back image to the hosting activity's back handling.
 */
package app.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.view.TextViewEx;

public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ((TextViewEx)view.findViewById(R.id.tvDescription)).setFormattedText(getString(R.string.about_des),true);
        view.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is routed through the activity, so the activity's own back handling decides
                // whether to pop this fragment or close the screen.
                getActivity().onBackPressed();
            }
        });
        return view;
    }

}
