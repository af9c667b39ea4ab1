/*
 * Passes a Retrofit reply whose payload is a list of inner lists of KeyValue items to a
 * WebApiHandler.GetTouristRequestCallback, leaving the ResponseGeneric envelope intact; failures
 * reach onFailure as the exception message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$23 implements Callback<ResponseGeneric<List<List<KeyValue>>>> {
    public final WebApiHandler.GetTouristRequestCallback callback;

    public WebApiHandler$23(WebApiHandler handler, WebApiHandler.GetTouristRequestCallback getTouristRequestCallback) {
        this.callback = getTouristRequestCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<List<KeyValue>>>> call,
            Response<ResponseGeneric<List<List<KeyValue>>>> response) {
        // The nesting is kept: a payload of two inner lists, each holding three KeyValue items,
        // reaches onSuccess in that same shape inside the envelope.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<List<KeyValue>>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
