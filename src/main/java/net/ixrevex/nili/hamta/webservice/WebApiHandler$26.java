/*
 * Completion handler for WebApiHandler.createRepairedDevice, which enqueues it inside a
 * RetrofitCallback; a BaseResponse reply goes to the CreateRepairedDeviceCallback's onSuccess and
 * a failure to its onFailure as message text.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

public class WebApiHandler$26 implements Callback<BaseResponse> {
    public final WebApiHandler.CreateRepairedDeviceCallback callback;

    public WebApiHandler$26(WebApiHandler handler, WebApiHandler.CreateRepairedDeviceCallback createRepairedDeviceCallback) {
        this.callback = createRepairedDeviceCallback;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // body() goes through unchecked, so a null body becomes a null argument.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
