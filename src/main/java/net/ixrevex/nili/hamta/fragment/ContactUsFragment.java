/*
 * Shows the contact page. It sets the host title and back button, applies fonts to the address,
 * phone, email and link labels, and writes a version label. Tapping one of five link rows opens a
 * web address read from string resources, and tapping the call view dials a fixed number; both go
 * through Utility.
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
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

public class ContactUsFragment extends Fragment implements View.OnClickListener {

    public static ContactUsFragment newInstance() {
        Bundle args = new Bundle();
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout; the casts that follow require the host activity to be a
        // MenuActivity.
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ((MenuActivity) getActivity()).setTvTitle(R.string.title_contact);
        ((MenuActivity) getActivity()).showBack(true);
        // All six clickable views share this fragment as their listener, and onClick tells them
        // apart by id.
        view.findViewById(R.id.llUrlSorosh).setOnClickListener(this);
        view.findViewById(R.id.llUrlGap).setOnClickListener(this);
        view.findViewById(R.id.llUrlInstegram).setOnClickListener(this);
        view.findViewById(R.id.llUrlTelegram).setOnClickListener(this);
        view.findViewById(R.id.llUrlWeb).setOnClickListener(this);
        // tvLogo is kept in a local variable because, besides getting its font, it receives the
        // version text below.
        TextView tvLogo = (TextView) view.findViewById(R.id.tvLogo);
        view.findViewById(R.id.viewCall).setOnClickListener(this);
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvAddress));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvAddressDes));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvTell));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvTellDes));
        SetterTypeFace.setIrSansBold((TextView) view.findViewById(R.id.tvEmail));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvContactDes));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvA));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvB));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvC));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvD));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvE));
        SetterTypeFace.setIrSansNormal(tvLogo);
        // The label joins the resource word, a space, and the app version name passed through
        // Utility.convertToFarsi.
        tvLogo.setText(App.getContext().getResources().getString(R.string.noskhe) + " " + Utility.convertToFarsi(Utility.getVersionName()));
        return view;
    }

    /**
     * Dispatches on the clicked view's id. Each link row maps to its own URL string resource, so
     * changing a destination means editing that resource, not this switch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llUrlGap:
                Utility.openWebUrl(getActivity(), App.getContext().getResources().getString(R.string.url_gap_chanel));
                break;
            case R.id.llUrlInstegram:
                Utility.openWebUrl(getActivity(), App.getContext().getResources().getString(R.string.url_instagram));
                break;
            case R.id.llUrlSorosh:
                Utility.openWebUrl(getActivity(), App.getContext().getResources().getString(R.string.url_sorosh_chanel));
                break;
            case R.id.llUrlTelegram:
                Utility.openWebUrl(getActivity(), App.getContext().getResources().getString(R.string.url_telegram_chanel));
                break;
            case R.id.llUrlWeb:
                Utility.openWebUrl(getActivity(), App.getContext().getResources().getString(R.string.url_web));
                break;
            // Unlike the link rows, the dialed number is written here as a literal, so it can only
            // be changed in this call.
            case R.id.viewCall:
                Utility.makeCall(getActivity(), "012345");
                break;

        }


    }


}
