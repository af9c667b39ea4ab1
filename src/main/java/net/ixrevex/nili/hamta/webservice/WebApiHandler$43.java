/*
 * Hands a reply listing TicketSubjectItemData to a raw ContractResponse.ListenerResponse as the
 * full ResponseGeneric envelope, or hands it the error message through onError when the call
 * fails.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectItemData;

public class WebApiHandler$43 implements Callback<ResponseGeneric<List<TicketSubjectItemData>>> {
    public final ContractResponse.ListenerResponse listener;

    public WebApiHandler$43(WebApiHandler handler, ContractResponse.ListenerResponse listenerResponse) {
        this.listener = listenerResponse;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<TicketSubjectItemData>>> call,
            Response<ResponseGeneric<List<TicketSubjectItemData>>> response) {
        // WebApiHandler$41 has the same payload type but unwraps with getData(), while this one
        // delivers the envelope, so a receiver has to know which of the two it was paired with.
        this.listener.onSuccess((ResponseGeneric<List<TicketSubjectItemData>>) response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<TicketSubjectItemData>>> call, Throwable t) {
        this.listener.onError(t.getMessage());
    }
}
