/*
 * Relays a KeyValue-list reply to a WebApiHandler.AddDeviceToStuckCallback: onResponse forwards
 * the ResponseGeneric envelope unchanged and onFailure forwards the Throwable's message, so the
 * stack trace and exception type go no further.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$22 implements Callback<ResponseGeneric<List<KeyValue>>> {
    public final WebApiHandler.AddDeviceToStuckCallback callback;

    public WebApiHandler$22(WebApiHandler handler, WebApiHandler.AddDeviceToStuckCallback addDeviceToStuckCallback) {
        this.callback = addDeviceToStuckCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call,
            Response<ResponseGeneric<List<KeyValue>>> response) {
        // There is no null check on body(), so whatever Retrofit returns, null included, reaches
        // onSuccess.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
