/*
 * Menu screen inside DashboardActivity that routes each row tap to another screen or action.
 * onCreateView inflates the layout, registers this fragment as click listener for six rows, shows
 * the app version in Persian digits and labels the profile row by the stored login type. onClick
 * casts the host to DashboardActivity and shows the chosen fragment, opens an activity, or, for
 * exit, asks for confirmation, loads the token holder and then logs out. Logout resets the session
 * store, opens the login screen and sends the logout request in the background.
 */
package e.a.a.a.more;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.about.AboutFragment;
import app.dialog2.BottomAlertDialog;
import app.messages.ErrorMessage;
import app.messages.ScreenKey;
import app.contactus.ContactUsFragment;
import app.invite.InviteFriendFragment;
import app.media.capture.ActivityNavigator;
import app.profile.ProfileFragment;
import app.session.DataHolder;
import app.session.SessionHolder;
import app.dialog.StatusDialog;
import app.core.SessionStore;
import app.ui.updating.UpdatingFragment;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.dashboard.DashboardActivity;
import net.ixrevex.nili.hamta.internal_password.SollaVikActivity;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$4;

public class MoreFragment extends Fragment implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    public TextView profileText;

    public MoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        View more = inflater.inflate(R.layout.more_fragment, parent, false);
        new StatusDialog(getActivity());
        more.findViewById(R.id.llContactUs).setOnClickListener(this);
        more.findViewById(R.id.llAboutUs).setOnClickListener(this);
        more.findViewById(R.id.llInviteFriend).setOnClickListener(this);
        more.findViewById(R.id.llExit).setOnClickListener(this);
        more.findViewById(R.id.llProfile).setOnClickListener(this);
        more.findViewById(R.id.llLock).setOnClickListener(this);
        TextView versionText = more.findViewById(R.id.tvVersion);
        String version;
        {
            // Reads versionName for this package; if the package lookup fails, "0" is shown
            // instead.
            PackageManager manager = App.context.getPackageManager();
            String version1;
            try {
                PackageInfo info = manager.getPackageInfo(
                        App.context.getPackageName(), 0
                );
                version1 = info.versionName.toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                version1 = "0";
            }
            version = version1;
        }
        if (version != null && version.length() != 0) {
            String[] eng = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
            String[] fa = new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};
            // Each Latin digit is swapped for its Persian counterpart, one digit value per pass;
            // for example "1.2.0" becomes "۱.۲.۰".
            for (int i = 0; i < 10; i++) {
                version = version.replace(eng[i], fa[i]);
            }
        }
        // The converted version is placed in a fixed label with a trailing space.
        versionText.setText(String.format("نسخه : %s ", version));
        profileText = more.findViewById(R.id.tvProfile);
        {
            // Shows the profile string when the stored login type equals the NATIONAL_CODE code,
            // otherwise the sign-in prompt; the same test decides what the profile row opens.
            profileText.setText(
                    Utility.instance.getString(
                            SessionStore.getInstance().getIntPref(ScreenKey.TYPE_LOGIN) ==
                                    ScreenKey.NATIONAL_CODE.getCode() ?
                                    R.string.profile : R.string.do_sign_in));
        }
        return more;
    }

    @Override
    public void onClick(View v) {
        DashboardActivity activity;
        Fragment fragment;
        // The six rows registered in onCreateView each have a case; any other id falls to default,
        // which shows UpdatingFragment.
        int _id = v.getId();
        switch (_id) {
            case R.id.llInviteFriend:
                // The host must be a DashboardActivity, or this cast throws ClassCastException.
                activity = (DashboardActivity) getActivity();
                {
                    Bundle bundle;
                    // Each fragment gets an empty argument Bundle before being passed to
                    // showFragment with true, as in the other fragment cases.
                    fragment = new InviteFriendFragment();
                    {
                        bundle = new Bundle();
                    }
                    fragment.setArguments(bundle);
                }
                activity.showFragment(fragment, true);
                break;
            case R.id.llAboutUs:
                activity = (DashboardActivity) getActivity();
                {
                    Bundle bundle;
                    fragment = new AboutFragment();
                    {
                        bundle = new Bundle();
                    }
                    fragment.setArguments(bundle);
                }
                activity.showFragment(fragment, true);
                break;
            // Unlike the other fragment cases, ContactUsFragment is shown without an arguments
            // Bundle.
            case R.id.llContactUs:
                ((DashboardActivity) getActivity()).showFragment(
                        new ContactUsFragment(), true
                );
                break;
            case R.id.llExit:
                // The dialog reports the user's choice through onResult; cancelling does nothing.
                new BottomAlertDialog(
                        getActivity(),
                        BottomAlertDialog.AlertType.WARRING,
                        ErrorMessage.EXIT.getMessage(),
                        ErrorMessage.EXIT_DESCRIPTION.getMessage(),
                        Utility.instance.getString(R.string.accept),
                        Utility.instance.getString(R.string.cancel),
                        new BottomAlertDialog.AlertResultListener() {
                            @Override
                            public void onResult(boolean accepted) {
                                if (accepted) {
                                    DataHolder holder = SessionHolder.getInstance().tokenHolder();
                                    DataHolder.LoadCallback callback = new DataHolder.LoadCallback() {
                                        @Override
                                        public void onDone() {
                                            MoreFragment.this.logout();
                                        }
                                    };
                                    // Logout runs only from onDone, after the token holder's
                                    // loader finishes, so the token read in logout is the value
                                    // from that load.
                                    holder.loader.load(callback);
                                }
                            }
                        }
                );
                break;
            case R.id.llProfile:
                // Signed in by national code opens the profile; otherwise registration opens
                // through ActivityNavigator.
                if (SessionStore.getInstance().getIntPref(ScreenKey.TYPE_LOGIN) ==
                        ScreenKey.NATIONAL_CODE.getCode()) {
                    activity = (DashboardActivity) getActivity();
                    Bundle bundle;
                    fragment = new ProfileFragment();
                    {
                        bundle = new Bundle();
                    }
                    fragment.setArguments(bundle);
                    activity.showFragment(fragment, true);
                } else {
                    ActivityNavigator.getInstance().openRegistry(getActivity());
                }
                break;
            case R.id.llLock:
                // Opens SollaVikActivity as a new activity instead of swapping fragments.
                getActivity().startActivity(
                        ActivityNavigator.getInstance().createIntent(SollaVikActivity.class));
                break;
            default:
                activity = (DashboardActivity) getActivity();
                {
                    Bundle bundle;
                    fragment = new UpdatingFragment();
                    {
                        bundle = new Bundle();
                    }
                    fragment.setArguments(bundle);
                }
                activity.showFragment(fragment, true);
                break;
        }
    }

    /**
     * Called only from the exit dialog's load callback.
     */
    private void logout() {
        // The session store is reset before the login screen opens; the token for the request is
        // taken from SessionHolder's token holder, not from this store.
        SessionStore.getInstance().reset();
        ActivityNavigator.getInstance().openLogin(getActivity());
        // Sends the logout request with the stored token; the result is ignored.
        RetrofitBuilder.api.logout(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader())
                .enqueue(new RetrofitCallback<>(new WebApiHandler$4(WebApiHandler.instance, new LogoutResponseHandler(this))));
    }
}
