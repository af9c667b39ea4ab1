/*
 * Hands a Retrofit reply whose payload is a single String to a
 * WebApiHandler.MobileActivationCallback with the ResponseGeneric envelope intact, and turns a
 * failed call into onFailure with the exception's message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$11 implements Callback<ResponseGeneric<String>> {
    public final WebApiHandler.MobileActivationCallback callback;

    public WebApiHandler$11(WebApiHandler handler, WebApiHandler.MobileActivationCallback mobileActivationCallback) {
        this.callback = mobileActivationCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<String>> call, Response<ResponseGeneric<String>> response) {
        // The envelope is not unwrapped with getData(), unlike WebApiHandler$1, which feeds
        // TokenCallback.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<String>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
