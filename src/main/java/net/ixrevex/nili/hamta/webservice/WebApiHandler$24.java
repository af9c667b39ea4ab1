/*
 * Completion handler for WebApiHandler.getRepairedDevice: it receives a ResponseGeneric holding a
 * list of KeyValue lists and gives that envelope unchanged to the GetRepairedDeviceCallback, or
 * gives its onFailure the Throwable's message when the call fails.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$24 implements Callback<ResponseGeneric<List<List<KeyValue>>>> {
    public final WebApiHandler.GetRepairedDeviceCallback callback;

    public WebApiHandler$24(WebApiHandler handler, WebApiHandler.GetRepairedDeviceCallback getRepairedDeviceCallback) {
        this.callback = getRepairedDeviceCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<List<KeyValue>>>> call,
            Response<ResponseGeneric<List<List<KeyValue>>>> response) {
        // The envelope is neither unwrapped nor null-checked before delivery.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<List<KeyValue>>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
