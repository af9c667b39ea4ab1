/*
 * Completion handler for WebApiHandler.forgotPassword: a BaseResponse reply is passed to
 * forgotPasswordCallback.onSuccess unchanged, and a failed call is passed to its onFailure as the
 * Throwable's message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

public class WebApiHandler$5 implements Callback<BaseResponse> {
    public final WebApiHandler.forgotPasswordCallback callback;

    public WebApiHandler$5(WebApiHandler handler, WebApiHandler.forgotPasswordCallback forgotpasswordcallback) {
        this.callback = forgotpasswordcallback;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // body() is passed on without a null check, so a null body arrives as null.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
