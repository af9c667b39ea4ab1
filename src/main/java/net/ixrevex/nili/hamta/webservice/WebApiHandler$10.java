/*
 * Relays a Retrofit result carrying a list of KeyValue items to the
 * WebApiHandler.AuthenticityInquiryCallback given at construction: a reply reaches onSuccess as
 * the whole ResponseGeneric envelope, and a failed call reaches onFailure as the Throwable's
 * message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$10 implements Callback<ResponseGeneric<List<KeyValue>>> {
    public final WebApiHandler.AuthenticityInquiryCallback callback;
    @Override
    public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call,
            Response<ResponseGeneric<List<KeyValue>>> response) {
        this.callback.onSuccess(response.body());
    }

    public WebApiHandler$10(WebApiHandler handler, WebApiHandler.AuthenticityInquiryCallback authenticityInquiryCallback) {
        this.callback = authenticityInquiryCallback;
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
        // Only the message string is passed on, and Throwable.getMessage() can be null, so the
        // receiver may get null here.
        this.callback.onFailure(t.getMessage());
    }
}
