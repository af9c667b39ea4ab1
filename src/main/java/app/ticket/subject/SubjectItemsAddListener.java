/*
 * Receives the subject items for step two, hides the loading view, appends the items to the
 * fragment's ticket adapter and redraws the whole list; on error the fragment shows the message.
 */
package app.ticket.subject;

import java.util.List;

import net.ixrevex.nili.hamta.ticketing.create.step_two.AddTicketStepTwoFrg;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectItemData;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

/**
 * on items add.
 */
public class SubjectItemsAddListener implements ContractResponse.ListenerResponse {
    public final AddTicketStepTwoFrg fragment;

    public SubjectItemsAddListener(AddTicketStepTwoFrg frg) {
        super();
        fragment = frg;
    }

    @Override
    public void onSuccess(Object response) {
        List<TicketSubjectItemData> list = (List<TicketSubjectItemData>) response;

        fragment.dismissLoading();

        SubjectAdapter items = fragment.ticketAdapter;
        items.ensureItems();
        // Items are appended rather than replaced, so rows already in the adapter stay ahead of
        // the new ones.
        items.items.addAll(list);
        // The whole list is refreshed because the positions of the added rows are not passed to
        // the adapter.
        items.notifyDataSetChanged();

    }

    @Override
    public void onError(String error) {
        fragment.showError(error);

    }
}
