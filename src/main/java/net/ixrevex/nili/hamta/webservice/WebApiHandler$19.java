/*
 * Maps the two Retrofit outcomes of a KeyValue-list request onto a
 * WebApiHandler.OwnershipTransferWhithNationalCallback: the full ResponseGeneric envelope on a
 * reply, the error message on a failure.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$19 implements Callback<ResponseGeneric<List<KeyValue>>> {
    public final WebApiHandler.OwnershipTransferWhithNationalCallback callback;

    public WebApiHandler$19(WebApiHandler handler, WebApiHandler.OwnershipTransferWhithNationalCallback ownershipTransferWhithNationalCallback) {
        this.callback = ownershipTransferWhithNationalCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call,
            Response<ResponseGeneric<List<KeyValue>>> response) {
        // The envelope object Retrofit produced is passed along as is, neither unwrapped with
        // getData() nor checked for null.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
        this.callback.onFailure(t.getMessage());
    }
}
