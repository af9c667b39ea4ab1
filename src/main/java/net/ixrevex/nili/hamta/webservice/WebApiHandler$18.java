/*
 * Bridges a Retrofit callback for a ResponseGeneric of KeyValue items to a
 * WebApiHandler.OwnershipTransferWithMobileCallback; the interface is held in a final field set
 * once by the constructor, and the two Retrofit outcomes map one to one onto its onSuccess and
 * onFailure.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

public class WebApiHandler$18 implements Callback<ResponseGeneric<List<KeyValue>>> {
    public final WebApiHandler.OwnershipTransferWithMobileCallback callback;

    public WebApiHandler$18(WebApiHandler handler, WebApiHandler.OwnershipTransferWithMobileCallback ownershipTransferWithMobileCallback) {
        this.callback = ownershipTransferWithMobileCallback;
    }

    @Override
    public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call,
            Response<ResponseGeneric<List<KeyValue>>> response) {
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
        // Only the message crosses over, and Throwable.getMessage() may return null.
        this.callback.onFailure(t.getMessage());
    }
}
