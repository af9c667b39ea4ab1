/*
 * Contact screen where each tappable view in the layout routes to onClick. A tap goes back, places
 * a phone call, or opens one of four links held in string resources through Utility.openUrl.
 * Calling needs the CALL_PHONE permission, so the call intent either starts at once or waits on a
 * Dexter permission request.
 */
package app.contactus;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.karumi.dexter.Dexter;

import app.core.PermissionGrantListener;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.utility.Utility;

public class ContactUsFragment extends Fragment implements View.OnClickListener{
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.contact_us_fragment, container, false);
        // The fragment itself is the click listener for all six views, so any view added here also
        // needs a case in onClick.
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.tvCall).setOnClickListener(this);
        view.findViewById(R.id.ivA).setOnClickListener(this);
        view.findViewById(R.id.ivB).setOnClickListener(this);
        view.findViewById(R.id.ivC).setOnClickListener(this);
        view.findViewById(R.id.ivD).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.ivBack:
                // getActivity returns null once the fragment is detached, so a click arriving
                // after that would throw here.
                getActivity().onBackPressed();
                break;
            case R.id.tvCall:
                Utility utility = Utility.instance;
                Activity activity = getActivity();
                String phoneNumber = "012345";
                Log.w("phoneNumber", phoneNumber);
                // ACTION_CALL dials straight away without the dialer asking for confirmation,
                // which is why the CALL_PHONE check below gates it.
                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumber));
                // call directly when the permission is already granted, otherwise ask for it first
                if (ContextCompat.checkSelfPermission(App.getContext(), "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
                    activity.startActivity(intent);
                    break;
                }
                // PermissionGrantListener is given the utility, activity and call intent; what
                // happens after the user answers is decided there.
                Dexter.withActivity(activity).withPermissions("android.permission.CALL_PHONE")
                        .withListener(new PermissionGrantListener(utility, activity, intent)).check();
                break;
            // The four icon links differ only in which string resource supplies the URL.
            case R.id.ivA:
                Utility.instance.openUrl(getActivity(), App.instance.getResources().getString(R.string.url_sorosh_chanel));
                break;
            case R.id.ivB:
                Utility.instance.openUrl(getActivity(), App.instance.getResources().getString(R.string.url_bale_chanel));
                break;
            case R.id.ivC:
                Utility.instance.openUrl(getActivity(), App.instance.getResources().getString( R.string.url_instagram));
                break;
            case R.id.ivD:
                Utility.instance.openUrl(getActivity(), App.instance.getResources().getString(R.string.url_telegram_chanel));
                break;
        }
    }
}
