/*
 * Passes a Retrofit result for a list of KeyValue items to a WebApiHandler.ImeiStatusCallback: the
 * ResponseGeneric envelope goes to onSuccess unchanged, and a failure goes to onFailure as the
 * exception message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$17 implements Callback<ResponseGeneric<List<KeyValue>>> {
    public final WebApiHandler.ImeiStatusCallback callback;

    public WebApiHandler$17(WebApiHandler handler, WebApiHandler.ImeiStatusCallback imeiStatusCallback) {
        this.callback = imeiStatusCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call,
            Response<ResponseGeneric<List<KeyValue>>> response) {
        // body() is forwarded without a check, so a null body becomes a null argument to
        // onSuccess.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
