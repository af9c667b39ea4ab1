package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectItemData;

public class WebApiHandler$41 implements Callback<ResponseGeneric<List<TicketSubjectItemData>>> {

    public final ContractResponse.ListenerResponse listener;

    public WebApiHandler$41(WebApiHandler handler, ContractResponse.ListenerResponse listenerResponse) {
        this.listener = listenerResponse;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<TicketSubjectItemData>>> call,
            Response<ResponseGeneric<List<TicketSubjectItemData>>> response) {
        // Only getData() reaches the listener. A null body from a non-2xx reply does not get here:
        // RetrofitCallback, which wraps this callback, reports it through onFailure and so onError.
        this.listener.onSuccess((List<TicketSubjectItemData>) response.body().getData());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<TicketSubjectItemData>>> call, Throwable t) {
        this.listener.onError(t.getMessage());
    }
}
