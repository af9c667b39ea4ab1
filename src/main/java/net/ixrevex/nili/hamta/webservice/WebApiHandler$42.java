/*
 * Sends a KeyValue-list reply to a raw ContractResponse.ListenerResponse, keeping the
 * ResponseGeneric envelope whole, and reports a failed call through the listener's onError with
 * the Throwable's message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$42 implements Callback<ResponseGeneric<List<KeyValue>>> {
    public final ContractResponse.ListenerResponse listener;

    public WebApiHandler$42(WebApiHandler handler, ContractResponse.ListenerResponse listenerResponse) {
        this.listener = listenerResponse;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call,
            Response<ResponseGeneric<List<KeyValue>>> response) {
        // Unlike the ticket listeners that call getData(), this passes the whole envelope; with a
        // raw listener the cast does not limit what onSuccess accepts.
        this.listener.onSuccess((ResponseGeneric<List<KeyValue>>) response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
        this.listener.onError(t.getMessage());
    }
}
