/*
 * Handles taps on the step-one subject field by opening a SubjectPickerDialog over the fragment's
 * subject list (empty while subjectList is null), with a SubjectPickListener that routes the pick
 * back.
 */
package net.ixrevex.nili.hamta.ticketing.create.steo_one;

import e.a.a.a.o0.ticketing.subjects.SubjectPickerDialog;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public class SubjectSearchCallback implements CustomViewEditText.ClickCallback
{
    public final AddTicketStepOneFrg frg;

    public SubjectSearchCallback(AddTicketStepOneFrg frg) {
        this.frg = frg;
    }

    @Override
    public void onItemClick() {
        new SubjectPickerDialog(frg.getActivity(), AddTicketStepOneFrg.getSubjectList(frg), new SubjectPickListener(this));
    }
}
