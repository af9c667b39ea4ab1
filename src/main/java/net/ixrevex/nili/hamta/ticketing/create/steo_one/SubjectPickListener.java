/*
 * Receives the subject chosen in SubjectPickerDialog and applies it through
 * AddTicketStepOneFrg.selectSubject to the fragment held by the search callback, so a pick from
 * the dialog takes the same path as a menu-button choice.
 */
package net.ixrevex.nili.hamta.ticketing.create.steo_one;

import e.a.a.a.o0.ticketing.subjects.SubjectPickerDialog;

import net.ixrevex.nili.hamta.web_service_model.TicketSubjectData;

public class SubjectPickListener implements SubjectPickerDialog.SubjectPickerListener
{
    public final SubjectSearchCallback searchCallback;

    public SubjectPickListener(SubjectSearchCallback callback) {
        this.searchCallback = callback;
    }

    @Override
    public void onSelected(TicketSubjectData data) {
        AddTicketStepOneFrg.selectSubject(searchCallback.frg, data);
    }
}
