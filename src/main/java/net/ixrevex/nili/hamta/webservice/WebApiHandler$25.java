/*
 * Completion handler for WebApiHandler.cancelRepairedDevice: it hands the BaseResponse reply to a
 * raw ContractResponse.ListenerResponse through onSuccess and reports a failed call through
 * onError with the Throwable's message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

public class WebApiHandler$25 implements Callback<BaseResponse> {
    /**
     * Raw type, so onSuccess is not type-checked against BaseResponse.
     */
    public final ContractResponse.ListenerResponse listener;

    public WebApiHandler$25(WebApiHandler handler, ContractResponse.ListenerResponse listenerResponse) {
        this.listener = listenerResponse;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        this.listener.onSuccess((BaseResponse)response.body());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        this.listener.onError(t.getMessage());
    }
}
