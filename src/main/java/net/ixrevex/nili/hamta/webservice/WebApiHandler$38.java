package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.GetTicketsResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$38 implements Callback<ResponseGeneric<List<GetTicketsResponse>>> {
    public final ContractResponse.ListenerResponse listener;

    public WebApiHandler$38(WebApiHandler handler, ContractResponse.ListenerResponse listenerResponse) {
        this.listener = listenerResponse;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<GetTicketsResponse>>> call,
            Response<ResponseGeneric<List<GetTicketsResponse>>> response) {
        // Only the data list is delivered, not the envelope. A null body from an HTTP error status
        // does not get here: RetrofitCallback, which wraps this callback, reports it through
        // onFailure and so onError.
        this.listener.onSuccess((List<GetTicketsResponse>) response.body().getData());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<GetTicketsResponse>>> call, Throwable t) {
        this.listener.onError(t.getMessage());
    }
}
