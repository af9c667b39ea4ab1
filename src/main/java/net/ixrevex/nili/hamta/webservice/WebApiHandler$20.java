/*
 * Turns Retrofit's Callback for a ResponseGeneric of KeyValue items into calls on a
 * WebApiHandler.GenerateDeviceActivationCodeCallback held in a final field; replies go through
 * onSuccess with the envelope untouched, failures through onFailure with the message string.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$20 implements Callback<ResponseGeneric<List<KeyValue>>> {
    public final WebApiHandler.GenerateDeviceActivationCodeCallback callback;

    public WebApiHandler$20(WebApiHandler handler, WebApiHandler.GenerateDeviceActivationCodeCallback generateDeviceActivationCodeCallback) {
        this.callback = generateDeviceActivationCodeCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call,
            Response<ResponseGeneric<List<KeyValue>>> response) {
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
        // A Throwable without a message arrives here as a null String.
        this.callback.onFailure(t.getMessage());
    }
}
