/*
 * Completion handler for WebApiHandler.forgotPasswordSetPassword, which sends the request with the
 * session's auth header; the BaseResponse reply or the failure message is routed to the
 * ForgotPasswordSetPasswordCallback.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

public class WebApiHandler$6 implements Callback<BaseResponse> {
    public final WebApiHandler.ForgotPasswordSetPasswordCallback callback;

    public WebApiHandler$6(WebApiHandler handler, WebApiHandler.ForgotPasswordSetPasswordCallback forgotPasswordSetPasswordCallback) {
        this.callback = forgotPasswordSetPasswordCallback;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        // The exception type is dropped, and getMessage() may be null.
        this.callback.onFailure(t.getMessage());
    }
}
