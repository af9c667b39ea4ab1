/*
 * Completion handler for WebApiHandler.getFaqCategories: a ResponseGeneric of KeyValue items goes
 * unchanged to the GetFAQCategoryCallback, and a failed call reaches its onFailure as the
 * Throwable's message.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$32 implements Callback<ResponseGeneric<List<KeyValue>>> {
    public final WebApiHandler.GetFAQCategoryCallback callback;

    public WebApiHandler$32(WebApiHandler handler, WebApiHandler.GetFAQCategoryCallback getFAQCategoryCallback) {
        this.callback = getFAQCategoryCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call,
            Response<ResponseGeneric<List<KeyValue>>> response) {
        // The result is handed over on whatever thread Retrofit runs this callback on; no thread
        // switch happens here.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
