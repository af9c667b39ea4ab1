/*
 * Completion handler for WebApiHandler.getLearnList: a ResponseGeneric carrying a list of
 * LearnResponse items goes to the GetLearnCallback as is, while a failed call reaches its
 * onFailure as the Throwable's message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.LearnResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$28 implements Callback<ResponseGeneric<List<net.ixrevex.nili.hamta.web_service_model.LearnResponse>>> {
    public final WebApiHandler.GetLearnCallback callback;

    public WebApiHandler$28(WebApiHandler handler, WebApiHandler.GetLearnCallback getLearnCallback) {
        this.callback = getLearnCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<LearnResponse>>> call,
            Response<ResponseGeneric<List<LearnResponse>>> response) {
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<LearnResponse>>> call, Throwable t) {
        // getMessage() is null for exceptions built without a message, and that null is passed on
        // as the err string.
        this.callback.onFailure(t.getMessage());
    }
}
