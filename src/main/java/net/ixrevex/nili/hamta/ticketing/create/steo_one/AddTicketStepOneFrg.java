/*
 * Shows the first step of creating a ticket: it fetches the ticket subjects and lets the user
 * choose one, either through a picker dialog opened from the subject field or through a subject
 * button in the menu list. Once a subject is chosen, the screen shows that subject's HTML text, an
 * acceptance checkbox and an OK button. selectSubject is where a choice is applied: it records
 * choseItem, updates the views and rebuilds the button list. The OK button calls openStepTwo,
 * which opens the second step for choseItem and does nothing while no subject has been chosen.
 */
package net.ixrevex.nili.hamta.ticketing.create.steo_one;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.button.menu.ButtonMenuAdapter;
import app.messages.HomeMenuItem;
import app.media.capture.ActivityNavigator;
import app.session.SessionHolder;
import ticket.subject.list.SubjectListResponseListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.button_app_menu.ButtonData;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.navigation_control.NavigationControlActivity;
import net.ixrevex.nili.hamta.ticketing.create.step_two.AddTicketStepTwoFrg;
import net.ixrevex.nili.hamta.view.TextViewEx;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectData;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$40;

public class AddTicketStepOneFrg extends BaseFragment
{
    public static final int DEFAULT_FLAG = 0;

    public CustomViewEditText subjectChoiceInput;
    public TextViewEx descriptionView;
    public RecyclerView buttonRecycler;
    public ButtonMenuAdapter buttonAdapter;

    public int selectedIndex;
    @Keep
    private TicketSubjectData choseItem;
    public List<TicketSubjectData> subjectList;
    public FrameLayout richEditorFrame;
    public RichEditor richEditor;
    public CheckBox acceptCheckBox;
    public Button okButton;
    public LinearLayout acceptLayout;

    @Override
    public int getLayoutId() {
        return R.layout.frg_add_ticket_step_one;
    }

    @Override
    public void initViews(View v) {
        descriptionView = (TextViewEx) v.findViewById(R.id.tvDescriptionPage);
        richEditorFrame = (FrameLayout) v.findViewById(R.id.flRichEditor);
        richEditor = (RichEditor) v.findViewById(R.id.richEditor);
        // The editor only displays the chosen subject's HTML, so typing into it is switched off.
        richEditor.setInputEnabled(Boolean.FALSE);

        okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStepTwo(AddTicketStepOneFrg.this);
            }
        });
        descriptionView.setFormattedText(getString(R.string.dec_insert_ticket_a), true);

        subjectChoiceInput = (CustomViewEditText) v.findViewById(R.id.cvEtChoiceSubject);
        // Tapping the subject field opens the picker over the current subject list, and a pick is
        // routed back to selectSubject.
        subjectChoiceInput.setCallBack(new SubjectSearchCallback(this));

        buttonRecycler = (RecyclerView) v.findViewById(R.id.recyclerBtn);
        buttonRecycler.setLayoutManager(new LinearLayoutManager(v.getContext()));
        buttonAdapter = new ButtonMenuAdapter(v.getContext(), getActivity());
        buttonRecycler.setAdapter(buttonAdapter);
        // Before any subject is chosen, the menu holds only the help button.
        buttonAdapter.addItem(new ButtonData(HomeMenuItem.HELP_INCIDENT));

        buttonAdapter.listener = new ButtonMenuAdapter.ButtonClickListener() {
            @Override
            public void onItemClick(ButtonData data) {
                // Only ticket-subject buttons act here, and each subject whose id equals the
                // button's id is selected in turn. With duplicate ids the last match wins, and an
                // id that is not in the list does nothing.
                if (data.isTicketSubject()) {
                    for (TicketSubjectData subject : getSubjectList(AddTicketStepOneFrg.this)) {
                        if (subject.getIncidentSubjectId() == data.getIncidentSubjectId()) {
                            selectSubject(AddTicketStepOneFrg.this, subject);
                        }
                    }
                }
            }
        };

        acceptLayout = (LinearLayout) v.findViewById(R.id.llAcceptCheck);
        acceptCheckBox = (CheckBox) v.findViewById(R.id.checkbox);
        // The checkbox ignores direct taps; tapping anywhere on the row toggles it, and the OK
        // button is enabled exactly when the box ends up checked.
        acceptCheckBox.setClickable(false);
        acceptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptCheckBox.setChecked(!acceptCheckBox.isChecked());
                okButton.setEnabled(acceptCheckBox.isChecked());
            }
        });
        // The text, the acceptance row and the OK button stay hidden until selectSubject shows
        // them.
        richEditorFrame.setVisibility(View.GONE);
        acceptLayout.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        descriptionView.setFormattedText(getString(R.string.dec_insert_ticket_a), true);

        this.showLoading();

        WebApiHandler webApiHandler = WebApiHandler.instance;
        SubjectListResponseListener listener = new SubjectListResponseListener(this);
        // The subjects request is sent asynchronously with an auth header built from the session
        // token, and its result goes to a SubjectListResponseListener created for this fragment.
        RetrofitBuilder.api.getTicketSubjects(
                ((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader()
        ).enqueue(new RetrofitCallback<>(new WebApiHandler$40(webApiHandler, listener)));
    }

    /**
     * Builds the step-two fragment from choseItem's id and name and stores it on the shared
     * ActivityNavigator. It then starts NavigationControlActivity for a result with request code
     * 67. With no subject chosen, nothing happens.
     */
    public static void openStepTwo(AddTicketStepOneFrg frg)
    {
        if (frg.choseItem != null) {
            ActivityNavigator navigator = ActivityNavigator.getInstance();
            ComponentActivity activity = frg.requireActivity();
            navigator.fragmentManager = AddTicketStepTwoFrg.newInstance(
                    frg.choseItem.getIncidentSubjectId(),
                    frg.choseItem.getName()
            );
            activity.startActivityForResult(
                    navigator.createIntent(NavigationControlActivity.class),
                    67
            );
        }
    }

    /**
     * While subjectList is null this returns a new empty list that is not stored on the fragment,
     * so the picker and the button lookup can still run.
     */
    public static List<TicketSubjectData> getSubjectList(AddTicketStepOneFrg frg) {
        if (frg.subjectList == null) {
            return new ArrayList<TicketSubjectData>();
        }
        return frg.subjectList;
    }

    public static void selectSubject(AddTicketStepOneFrg frg, TicketSubjectData data) {
        frg.choseItem = data;
        frg.subjectChoiceInput.setInputText(data.getName());

        frg.richEditor.setHtml(data.getHtml());
        frg.richEditorFrame.setVisibility(View.VISIBLE);
        frg.acceptLayout.setVisibility(View.VISIBLE);
        frg.okButton.setVisibility(View.VISIBLE);
        // Choosing a subject, even the same one again, unchecks the box and disables OK, so
        // acceptance has to be given afresh.
        frg.acceptCheckBox.setChecked(false);
        frg.okButton.setEnabled(false);
        frg.descriptionView.setFormattedText(frg.getString(R.string.dec_insert_ticket_b), true);

        // For the subject with id 3 the acceptance row and the OK button are hidden again, so step
        // two cannot be opened from this screen for that subject.
        if (data.getIncidentSubjectId() == 3) {
            frg.acceptLayout.setVisibility(View.GONE);
            frg.okButton.setVisibility(View.GONE);
        }

        // build menuItems
        boolean hasHelpMenu = false;
        // The list is emptied and redrawn before the subject's own buttons are added, and items is
        // touched directly only after ensureItems().
        frg.buttonAdapter.ensureItems();
        frg.buttonAdapter.items.clear();
        frg.buttonAdapter.notifyDataSetChanged();

        // With no buttons, only the help button is shown. When isButtonsHELP_INCIDENT() is true,
        // only the subject's buttons are added; otherwise the help button comes first, followed by
        // the subject's buttons. For example, two subject buttons without help give three rows.
        if (data.getButtons().size() == 0) {
            frg.buttonAdapter.addItem(new ButtonData(HomeMenuItem.HELP_INCIDENT));
        } else {
            if (data.isButtonsHELP_INCIDENT()) {
                hasHelpMenu = true;
            }

            if (!hasHelpMenu) {
                frg.buttonAdapter.addItem(new ButtonData(HomeMenuItem.HELP_INCIDENT));
            }

            List<ButtonData> buttons = data.getButtons();
            frg.buttonAdapter.ensureItems();
            frg.buttonAdapter.items.addAll(buttons);
            frg.buttonAdapter.notifyDataSetChanged();
        }
    }
}
