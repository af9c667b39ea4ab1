/*
 * Completion handler for WebApiHandler.updateUserDetail: the BaseResponse reply goes to
 * UpdateUserDetailCallback.onSuccess, and a failed call goes to its onFailure as the message of
 * the Throwable.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

public class WebApiHandler$35 implements Callback<BaseResponse> {
    public final WebApiHandler.UpdateUserDetailCallback callback;

    public WebApiHandler$35(WebApiHandler handler, WebApiHandler.UpdateUserDetailCallback updateUserDetailCallback) {
        this.callback = updateUserDetailCallback;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // Forwarded without a null check on body(), so a null body arrives as null.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
