/*
 * Receives the subject list for step one, hides the loading view and stores the list on the
 * fragment; if an id is pending in selectedIndex, the subject with that id is selected and the
 * pending value is reset to -1.
 */
package ticket.subject.list;

import java.util.List;

import net.ixrevex.nili.hamta.ticketing.create.steo_one.AddTicketStepOneFrg;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectData;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class SubjectListResponseListener implements ContractResponse.ListenerResponse {
    public final AddTicketStepOneFrg fragment;

    public SubjectListResponseListener(AddTicketStepOneFrg frg) {

        fragment = frg;
    }

    @Override
    public void onSuccess(Object response) {

        List<TicketSubjectData> list = (List<TicketSubjectData>) response;

        fragment.dismissLoading();

        fragment.subjectList = list;

        // -1 means nothing is pending; despite its name, selectedIndex is compared with subject
        // ids, not list positions.
        if (fragment.selectedIndex != -1) {
            // The loop continues after a match, but because selectedIndex is then -1, a later
            // subject matches only if its id is -1.
            for (TicketSubjectData subject : AddTicketStepOneFrg.getSubjectList(fragment)) {
                if (subject.getIncidentSubjectId() == fragment.selectedIndex) {
                    AddTicketStepOneFrg.selectSubject(fragment, subject);
                    fragment.selectedIndex = -1;
                }
            }
        }
    }

    @Override
    public void onError(String error) {

        fragment.showError(error);

    }
}
