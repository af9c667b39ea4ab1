package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$1 implements Callback<ResponseGeneric<String>> {
    public final WebApiHandler.TokenCallback callback;

    public WebApiHandler$1(final  WebApiHandler handler, final  WebApiHandler.TokenCallback tokenCallback) {
        this.callback = tokenCallback;
    }

    @Override
    public void onResponse(final Call<ResponseGeneric<String>> call, final Response<ResponseGeneric<String>> response) {
        // The data is unwrapped before it is passed on. A null body from an HTTP error status
        // does not get here: RetrofitCallback, which wraps this callback, reports it through
        // onFailure.
        callback.onSuccess(response.body().getData());
    }

    @Override
    public void onFailure(final Call<ResponseGeneric<String>> call, final Throwable t) {
        callback.onFailure(t.getMessage());
    }
}
