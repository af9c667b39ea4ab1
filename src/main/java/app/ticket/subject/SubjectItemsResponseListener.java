/*
 * The rebuild runs in a fixed order: the current rows are copied, the adapter list is cleared and
 * redrawn, the returned items are flagged and added, the copied upload-image rows are appended
 * after them, and the list is redrawn once more.
 */
package app.ticket.subject;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.ticketing.create.step_two.AddTicketStepTwoFrg;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectItemData;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

/**
 * Status code 960 means the entered items failed the check; they are replaced
 * by the returned ones, keeping the upload-image items. Otherwise the ticket is submitted.
 */
public class SubjectItemsResponseListener implements ContractResponse.ListenerResponse {
    public final AddTicketStepTwoFrg fragment;

    public SubjectItemsResponseListener(AddTicketStepTwoFrg frg) {
        super();
        fragment = frg;
    }

    @Override
    public void onSuccess(Object response) {
        ResponseGeneric<List<TicketSubjectItemData>> list = (ResponseGeneric<List<TicketSubjectItemData>>) response;

        // Any code other than 960, including ordinary success codes, falls through to submitting
        // the ticket.
        if (list.getCode() == 960) {

            fragment.showError("\u0644\u0637\u0641\u0627 \u0648\u0631\u0648\u062f\u06cc \u0647\u0627 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f!");

            SubjectAdapter items = fragment.ticketAdapter;
            List<TicketSubjectItemData> data = list.getData();
            items.ensureItems();
            // The current rows are copied before clearing, because the upload-image rows must
            // survive the rebuild.
            List<TicketSubjectItemData> imageTemps = new ArrayList<TicketSubjectItemData>();
            items.ensureItems();
            imageTemps.addAll(items.items);
            items.ensureItems();
            // Clearing and notifying here briefly shows an empty list; the notify at the end shows
            // the rebuilt rows.
            items.items.clear();
            items.notifyDataSetChanged();
            for (TicketSubjectItemData iterator : data) {
                // Each returned item gets setRun(true) before it joins the list.
                iterator.setRun(true);
            }
            items.items.addAll(data);
            // Only copied rows whose type matches the UPLOAD_IMAGE key are kept, and they go after
            // the returned items: returned A, B with old text row C and image row D give A, B, D.
            for (TicketSubjectItemData imageTemp : imageTemps) {
                if (imageTemp.getType().matches(SubjectAdapter.ItemType.UPLOAD_IMAGE.getKey()))
                    items.items.add(imageTemp);
            }
            items.notifyDataSetChanged();

        } else
            AddTicketStepTwoFrg.submitTicket(fragment);

    }

    @Override
    public void onError(String error) {
        fragment.showError(error);

    }
}
