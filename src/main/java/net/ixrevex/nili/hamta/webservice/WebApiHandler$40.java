package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectData;

public class WebApiHandler$40 implements Callback<ResponseGeneric<List<TicketSubjectData>>> {
    public final ContractResponse.ListenerResponse listener;

    public WebApiHandler$40(WebApiHandler handler, ContractResponse.ListenerResponse listenerResponse) {
        this.listener = listenerResponse;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<TicketSubjectData>>> call,
            Response<ResponseGeneric<List<TicketSubjectData>>> response) {
        // Delivers the unwrapped list through a raw listener, so the cast is unchecked. A null body
        // from an error status does not get here: RetrofitCallback, which wraps this callback,
        // reports it through onFailure and so onError.
        this.listener.onSuccess((List<TicketSubjectData>) response.body().getData());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<TicketSubjectData>>> call, Throwable t) {
        this.listener.onError(t.getMessage());
    }
}
