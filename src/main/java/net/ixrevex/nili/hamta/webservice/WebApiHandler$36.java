/*
 * Completion handler for WebApiHandler.setDevicePhone, one instance per request: BaseResponse
 * replies reach the SetDevicePhoneCallback's onSuccess, and failures reach its onFailure as
 * message text.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

public class WebApiHandler$36 implements Callback<BaseResponse> {
    public final WebApiHandler.SetDevicePhoneCallback callback;

    public WebApiHandler$36(WebApiHandler handler, WebApiHandler.SetDevicePhoneCallback setDevicePhoneCallback) {
        this.callback = setDevicePhoneCallback;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        // getMessage() can be null, and that null is what onFailure gets.
        this.callback.onFailure(t.getMessage());
    }
}
