/*
 * Completion handler for WebApiHandler.getNewsList: it forwards the ResponseGeneric envelope
 * holding a list of NewsResponse items to the GetNewsCallback on a reply, and the failure's
 * message text on an error.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.NewsResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$29 implements Callback<ResponseGeneric<List<net.ixrevex.nili.hamta.web_service_model.NewsResponse>>> {
    public final WebApiHandler.GetNewsCallback callback;

    public WebApiHandler$29(WebApiHandler handler, WebApiHandler.GetNewsCallback getNewsCallback) {
        this.callback = getNewsCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<NewsResponse>>> call,
            Response<ResponseGeneric<List<NewsResponse>>> response) {
        // getNewsList creates a new instance per call, so each one sees a single page's reply and
        // keeps nothing between calls.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<NewsResponse>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
