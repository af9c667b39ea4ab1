package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.HelpIncidentResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$37 implements Callback<ResponseGeneric<HelpIncidentResponse>> {
    public final ContractResponse.ListenerResponse listener;

    public WebApiHandler$37(WebApiHandler handler, ContractResponse.ListenerResponse listenerResponse) {
        this.listener = listenerResponse;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<HelpIncidentResponse>> call,
            Response<ResponseGeneric<HelpIncidentResponse>> response) {
        // The data is unwrapped before delivery. A null body from an error status does not get
        // here: RetrofitCallback, which wraps this callback, reports it through onFailure and so
        // onError. The raw listener makes the cast unchecked.
        this.listener.onSuccess((HelpIncidentResponse) response.body().getData());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<HelpIncidentResponse>> call, Throwable t) {
        this.listener.onError(t.getMessage());
    }
}
