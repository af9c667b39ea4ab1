/*
 * Completion handler for WebApiHandler.getMessages, which wraps it in a RetrofitCallback: the
 * reply's ResponseGeneric envelope holding a list of MessageData goes to the
 * GetAllMessagesCallback unchanged, and a failure goes on as its message text.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.MessageData;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$13 implements Callback<ResponseGeneric<List<MessageData>>> {
    public final WebApiHandler.GetAllMessagesCallback callback;

    public WebApiHandler$13(WebApiHandler handler, WebApiHandler.GetAllMessagesCallback getAllMessagesCallback) {
        this.callback = getAllMessagesCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<MessageData>>> call,
            Response<ResponseGeneric<List<MessageData>>> response) {
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<MessageData>>> call, Throwable t) {
        // The Throwable itself is dropped, so the receiver can tell causes apart by message text
        // alone.
        this.callback.onFailure(t.getMessage());
    }
}
