/*
 * Builds the static about page: it inflates the layout, applies the bold and normal fonts to the
 * title and text views, fills the description, and sets the host activity's title and back button.
 */
package net.ixrevex.nili.hamta.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activity.MenuActivity;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.view.TextViewEx;

public class AboutFragment extends Fragment {

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvTitle));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.aboutUsMainTextc));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.devText));
        // The description view gets the normal font before its text is set through the
        // two-argument TextViewEx setText. The host activity is then cast to MenuActivity, so this
        // fragment only works inside that activity.
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvDes));
        ((TextViewEx)view.findViewById(R.id.tvDes)).setText(getString(R.string.about_b),true);
        ((MenuActivity) getActivity()).setTvTitle(R.string.title_about);
        ((MenuActivity) getActivity()).showBack(true);
        return view;
    }
}
