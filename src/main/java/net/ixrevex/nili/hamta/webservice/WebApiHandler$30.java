/*
 * Completion handler for WebApiHandler.getVideoList, created anew for each call: the
 * ResponseGeneric reply listing VideoResponse items goes unchanged to the GetVideoCallback, and a
 * failure goes to its onFailure as message text.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.VideoResponse;

public class WebApiHandler$30 implements Callback<ResponseGeneric<List<net.ixrevex.nili.hamta.web_service_model.VideoResponse>>> {
    public final WebApiHandler.GetVideoCallback callback;

    public WebApiHandler$30(WebApiHandler handler, WebApiHandler.GetVideoCallback getVideoCallback) {
        this.callback = getVideoCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<VideoResponse>>> call,
            Response<ResponseGeneric<List<VideoResponse>>> response) {
        // The body is not null-checked, so the receiver has to cope with a null argument.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<VideoResponse>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
