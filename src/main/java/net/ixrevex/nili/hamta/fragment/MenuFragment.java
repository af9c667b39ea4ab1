/*
 * Main menu screen that sends each entry to a help page, a fragment shown by MenuActivity, the
 * message inbox, or a logout confirmation. Once the view exists, it asks the web API for the
 * unread message count and registers a push callback that repeats that request, so the tvCount
 * badge follows incoming messages. A four-item showcase tutorial runs on the first visit and can
 * be replayed from the help row; while it runs, six entries are made unclickable. Confirming the
 * exit dialog unregisters push, clears stored state and opens LoginActivity on a fresh task.
 */
package net.ixrevex.nili.hamta.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorredex.push.AdpPushClient;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activity.HelpActivity;
import net.ixrevex.nili.hamta.activity.LoginActivity;
import net.ixrevex.nili.hamta.activity.MenuActivity;
import net.ixrevex.nili.hamta.dialog.AlertsExit;
import net.ixrevex.nili.hamta.enum_model.HelpEnum;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.page.message.GetCountMessageResponse;
import net.ixrevex.nili.hamta.page.message.MessageActivity;
import net.ixrevex.nili.hamta.push_notif.CallbackHandler;
import net.ixrevex.nili.hamta.push_notif.CallbackInterface;
import net.ixrevex.nili.hamta.storeg.MyPreferencesManager;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.utility.Utility;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Acts as its own click listener, tutorial dismissal listener and exit dialog callback; the logout
 * work is done in result.
 */
public class MenuFragment extends Fragment implements View.OnClickListener , MaterialShowcaseSequence.OnSequenceItemDismissedListener , AlertsExit.CallBackExit
{

    private LinearLayout llAbout, llContact, llExit , llHelp ;
    private FrameLayout flLearn, flNews, flFAQ, flLearnVideo, flTransition, flActive, flImeI, flInbox ;
    private TextView tvCount ;
    /**
     * Dismissals counted since the last showHelp call; it is reset there before each run.
     */
    private int showHelp = 0 ;
    private AlertsExit alertsExit ;
    public static MenuFragment newInstance()
    {
        Bundle args = new Bundle();
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // The exit dialog is built once per view and reports the user's choice back through
        // result.
        alertsExit = new AlertsExit(getActivity());
        alertsExit.setCallBack(this);
        flLearn = (FrameLayout) view.findViewById(R.id.flLearn);
        flNews = (FrameLayout) view.findViewById(R.id.flNews);
        flFAQ = (FrameLayout) view.findViewById(R.id.flFAQ);
        flLearnVideo = (FrameLayout) view.findViewById(R.id.flLearnVideo);
        flTransition = (FrameLayout) view.findViewById(R.id.flTransition);
        flActive =  (FrameLayout) view.findViewById(R.id.flActive);
        flImeI =  (FrameLayout) view.findViewById(R.id.flImeI);
        flInbox =  (FrameLayout) view.findViewById(R.id.flInbox);
        llHelp = view.findViewById(R.id.llHelp);
        llAbout = (LinearLayout) view.findViewById(R.id.llAbout);
        llContact = (LinearLayout) view.findViewById(R.id.llContact);
        llExit = (LinearLayout) view.findViewById(R.id.llExit);
        tvCount = (TextView) view.findViewById(R.id.tvCount);
        // The badge stays hidden until a count above zero arrives.
        tvCount.setVisibility(View.GONE);
        flLearn.setOnClickListener(this);
        flNews.setOnClickListener(this);
        flFAQ.setOnClickListener(this);
        flLearnVideo.setOnClickListener(this);
        llExit.setOnClickListener(this);
        flTransition.setOnClickListener(this);
        llContact.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llHelp.setOnClickListener(this);
        flActive.setOnClickListener(this);
        flImeI.setOnClickListener(this);
        flInbox.setOnClickListener(this);
        ((MenuActivity)getActivity()).showBack(false);
        ((MenuActivity)getActivity()).setTvTitle(R.string.title_menu);
        // set Font Setter
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvLearn));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvNews));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvFAQ));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvLearnVideo));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvTransition));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvActive));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvImeI));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvHelp));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvExit));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvContact));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvAbout));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvInbox));
        SetterTypeFace.setIrSansNormal((TextView) view.findViewById(R.id.tvCount));
        // Runs automatically only while the stored flag is set; showHelp clears it, so the
        // tutorial starts on its own only once.
        if (MyPreferencesManager.getInstance().getHelpMain())
            showHelp(view);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The count is fetched once each time the view is created, and again each time the push
        // layer calls onCallCountMessage.
        callCountMessage();
        // The anonymous callback refers back to this fragment, so a refresh triggered by push
        // updates this view's badge.
        CallbackHandler.getInstance().setCallbackInterface(new CallbackInterface() {
            @Override
            public void onCallCountMessage()
            {
                callCountMessage();
            }
        });
    }
    // call Count Message
    private void callCountMessage()
    {
        // The reply arrives in the anonymous controller; a false status leaves the badge as it
        // was.
        WebApiHandler.getInstance().reqGetCountMessage(new Controller.GetCountMessage() {
            @Override
            public void response(GetCountMessageResponse model)
            {
                if (model.isStatus())
                {
                    // Example: count 0 hides the badge, and count 3 shows it with the number
                    // passed through convertToFarsi.
                    tvCount.setVisibility(model.getCount() > 0  ? View.VISIBLE : View.GONE);
                    tvCount.setText(Utility.convertToFarsi(String.valueOf(model.getCount())));
                }
            }
        });
    }
    @Override
    public void onClick(View v)
    {

        // Help tiles open HelpActivity, the section entries are swapped in through
        // MenuActivity.startFragment, the exit row opens a dialog, and the inbox replaces this
        // activity.
        switch (v.getId())
        {
            case R.id.flLearn:
                 geHelp(HelpEnum.LEARN);
                break;
            case R.id.flNews:
                geHelp(HelpEnum.NEWS);
                break;
            case R.id.flFAQ:
                geHelp(HelpEnum.FAQ);
                break;
            case R.id.flLearnVideo:
                geHelp(HelpEnum.LEARN_VIDEO);
                break;
            case R.id.flTransition:
                MenuActivity.startFragment(TransitionFragment.newInstance(), 4);
                break;
            case R.id.llContact :
                MenuActivity.startFragment(ContactUsFragment.newInstance(), 4);
                break;
            case R.id.llAbout:
                MenuActivity.startFragment(AboutFragment.newInstance(), 4);
                break;
            case R.id.llHelp :
                showHelp(getView());
                break ;
            case R.id.llExit :
                alertsExit.show();
                break;
            case R.id.flActive :
                MenuActivity.startFragment(ActivationPhoneFragment.newInstance(), 4);
                break;
            case R.id.flImeI :
                MenuActivity.startFragment(InquiryIMEIFragment.newInstance(), 4);
                break ;
            case R.id.flInbox:
                startActivity(new Intent(getActivity() , MessageActivity.class));
                // Finishing here takes the menu activity off the back stack, so it no longer sits
                // under the inbox.
                getActivity().finish();
                break;
        }
    }
    // --------------- Method geHelp ---------------
    private void geHelp(HelpEnum help)
    {
        // HelpActivity receives only the enum's id, under the MENU_ID extra key; the receiving
        // side must read the same key.
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        intent.putExtra("MENU_ID" , help.getId());
        getActivity().startActivity(intent);
    }
    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    // -----------------------------------------------------------
    // -------------------- Method  show help help ---------------
    // -----------------------------------------------------------
    private void showHelp(View view)
    {
        // Reset so that onDismiss counts this run from zero.
        showHelp = 0 ;
        // The back-press flag is held false during the tutorial, and the auto-run flag is cleared
        // at once rather than on completion.
        MyPreferencesManager.getInstance().setOnBackPressed(false);
        MyPreferencesManager.getInstance().setHelpMain(false);
        setOnClick(false);
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(300);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
        sequence.setConfig(config);
        // Four items are queued, viewA to viewD; the last uses the end label instead of next.
        sequence.addSequenceItem(  view.findViewById(R.id.viewA),
                App.getAppContext().getResources().getString(R.string.help_A), App.getAppContext().getResources().getString(R.string.next));
        sequence.addSequenceItem(
                view.findViewById(R.id.viewB),
                App.getAppContext().getResources().getString(R.string.help_imei), App.getAppContext().getResources().getString(R.string.next));
        sequence.addSequenceItem(
                view.findViewById(R.id.viewC),
                App.getAppContext().getResources().getString(R.string.help_active), App.getAppContext().getResources().getString(R.string.next));
        sequence.addSequenceItem(
                view.findViewById(R.id.viewD),
                App.getAppContext().getResources().getString(R.string.help_trans), App.getAppContext().getResources().getString(R.string.end));
        sequence.start();
        // Each dismissal of a queued item is reported to onDismiss.
        sequence.setOnItemDismissedListener(this);
    }
    @Override
    public void onDismiss(MaterialShowcaseView itemView, int position)
    {
        // Clicks and the back-press flag come back when the counter reaches 3, which is on the
        // third dismissal of this run (0→1→2→3).
        if(++showHelp == 3 )
        {
            MyPreferencesManager.getInstance().setOnBackPressed(true);
            setOnClick(true);
        }
    }
    /**
     * Toggles only these six entries; the four help tiles, the inbox and the exit row are not
     * touched and stay clickable during the tutorial.
     */
    private void setOnClick(boolean state)
    {
        flImeI.setClickable(state);
        flActive.setClickable(state);
        flTransition.setClickable(state);
        llAbout.setClickable(state);
        llContact.setClickable(state);
        llHelp.setClickable(state);
    }

    /**
     * Called by AlertsExit with the user's choice; false does nothing and the menu stays open.
     */
    @Override
    public void result(boolean flag)
    {
        if (flag)
        {
            // Push unregistration and clearing of the stored preferences both finish before the
            // login screen is opened.
            AdpPushClient.get().unregister();
            MyPreferencesManager.getInstance().clearExit();
            Intent intent =new Intent(App.getContext(), LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every existing activity of the task, so pressing
            // back on the login screen cannot reach the menu.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
        }
    }
}
