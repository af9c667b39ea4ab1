/*
 * Relays the outcome of a BaseResponse call to a WebApiHandler.LogoutCallback: onSuccess receives
 * the parsed body as is, onFailure receives the Throwable's message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

public class WebApiHandler$4 implements Callback<BaseResponse> {
    public final WebApiHandler.LogoutCallback callback;

    public WebApiHandler$4(WebApiHandler handler, WebApiHandler.LogoutCallback logoutCallback) {
        this.callback = logoutCallback;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // A null body is not filtered out and reaches onSuccess as null.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
