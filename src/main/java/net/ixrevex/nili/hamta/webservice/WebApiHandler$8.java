/*
 * Completion handler for WebApiHandler.registerUser: it forwards the BaseResponse reply to
 * RegisterUserCallback.onSuccess and a failure's message to its onFailure, and it keeps nothing
 * between calls.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

public class WebApiHandler$8 implements Callback<BaseResponse> {
    public final WebApiHandler.RegisterUserCallback callback;

    public WebApiHandler$8(WebApiHandler handler, WebApiHandler.RegisterUserCallback registerUserCallback) {
        this.callback = registerUserCallback;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // A null body is not caught here and is passed on as null.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
