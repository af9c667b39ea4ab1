/*
 * Completion handler for WebApiHandler.sendTicketAnswer: the BaseResponse reply goes to the raw
 * ContractResponse.ListenerResponse's onSuccess, and a failure goes to its onError as message
 * text.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

public class WebApiHandler$45 implements Callback<BaseResponse> {
    public final ContractResponse.ListenerResponse listener;

    public WebApiHandler$45(WebApiHandler handler, ContractResponse.ListenerResponse listenerResponse) {
        this.listener = listenerResponse;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        this.listener.onSuccess((BaseResponse)response.body());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        // ListenerResponse reports failures through onError rather than onFailure.
        this.listener.onError(t.getMessage());
    }
}
