/*
 * Completion handler for WebApiHandler.getFaqByCategory, which passes the caller's token, lan and
 * category values to the API and wraps this in a RetrofitCallback; the FaqResponse list arrives
 * inside ResponseGeneric and is forwarded in that envelope.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.FaqResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$33 implements Callback<ResponseGeneric<List<net.ixrevex.nili.hamta.web_service_model.FaqResponse>>> {
    public final WebApiHandler.GetFAQByCategoryCallback callback;

    public WebApiHandler$33(WebApiHandler handler, WebApiHandler.GetFAQByCategoryCallback getFAQByCategoryCallback) {
        this.callback = getFAQByCategoryCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<FaqResponse>>> call,
            Response<ResponseGeneric<List<FaqResponse>>> response) {
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<FaqResponse>>> call, Throwable t) {
        // Failures lose their exception type; only the message string reaches onFailure.
        this.callback.onFailure(t.getMessage());
    }
}
