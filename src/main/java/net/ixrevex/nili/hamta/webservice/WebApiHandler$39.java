package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TicketDetailResponse;

public class WebApiHandler$39 implements Callback<ResponseGeneric<TicketDetailResponse>> {
    public final ContractResponse.ListenerResponse listener;

    public WebApiHandler$39(WebApiHandler handler, ContractResponse.ListenerResponse listenerResponse) {
        this.listener = listenerResponse;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<TicketDetailResponse>> call,
            Response<ResponseGeneric<TicketDetailResponse>> response) {
        // The data is unwrapped before delivery. A non-2xx reply leaves the body null and does not
        // get here: RetrofitCallback, which wraps this callback, reports it through onFailure and
        // so onError.
        this.listener.onSuccess((TicketDetailResponse) response.body().getData());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<TicketDetailResponse>> call, Throwable t) {
        this.listener.onError(t.getMessage());
    }
}
