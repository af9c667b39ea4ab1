/*
 * Completion handler for WebApiHandler.preRegisterUser: the ResponseGeneric envelope around a list
 * of KeyValue items goes untouched to the PreRegisterUserCallback, and a failed call reaches its
 * onFailure as message text.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$7 implements Callback<ResponseGeneric<List<KeyValue>>> {
    public final WebApiHandler.PreRegisterUserCallback callback;

    public WebApiHandler$7(WebApiHandler handler, WebApiHandler.PreRegisterUserCallback preRegisterUserCallback) {
        this.callback = preRegisterUserCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call,
            Response<ResponseGeneric<List<KeyValue>>> response) {
        // No unwrapping or null check happens, so the receiver gets the envelope, or null if
        // body() is null.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
