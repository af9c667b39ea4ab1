/*
 * Delivers a Retrofit reply with an Integer payload to a WebApiHandler.GetNewMessageCountCallback,
 * passing the ResponseGeneric envelope as is; a failed call is reported through onFailure with the
 * Throwable's message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$12 implements Callback<ResponseGeneric<Integer>> {
    public final WebApiHandler.GetNewMessageCountCallback callback;

    public WebApiHandler$12(WebApiHandler handler, WebApiHandler.GetNewMessageCountCallback getNewMessageCountCallback) {
        this.callback = getNewMessageCountCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<Integer>> call, Response<ResponseGeneric<Integer>> response) {
        // The count stays inside the envelope, so the receiver has to unwrap it and cope with a
        // null body itself.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<Integer>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
