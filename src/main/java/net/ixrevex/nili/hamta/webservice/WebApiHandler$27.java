/*
 * Adapts Retrofit's Callback for a ResponseGeneric whose data is a list of KeyValue lists to a
 * WebApiHandler.GetOwnershipTransferCallback, forwarding the envelope on a reply and the exception
 * message on a failure.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$27 implements Callback<ResponseGeneric<List<List<KeyValue>>>> {
    public final WebApiHandler.GetOwnershipTransferCallback callback;

    public WebApiHandler$27(WebApiHandler handler, WebApiHandler.GetOwnershipTransferCallback getOwnershipTransferCallback) {
        this.callback = getOwnershipTransferCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<List<KeyValue>>>> call,
            Response<ResponseGeneric<List<List<KeyValue>>>> response) {
        // The nested payload is passed through untouched and unchecked, with the envelope still
        // around it.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<List<KeyValue>>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
