/*
 * Retrofit Callback typed for a ResponseGeneric of FaqResponse items; unlike WebApiHandler$33,
 * which carries the same payload type, it keeps no listener and passes neither result nor message
 * to a caller.
 */
package net.ixrevex.nili.hamta.webservice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.FaqResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;

// Both paths end in a NullPointerException.
public class WebApiHandler$31 implements Callback<ResponseGeneric<List<net.ixrevex.nili.hamta.web_service_model.FaqResponse>>> {
    @Override
    public void onResponse(Call<ResponseGeneric<List<FaqResponse>>> call,
            Response<ResponseGeneric<List<FaqResponse>>> response) {
        ResponseGeneric<List<FaqResponse>> data = response.body();
        throw null;
    }

    @Override
    public void onFailure(Call<ResponseGeneric<List<FaqResponse>>> call, Throwable t) {
        t.getMessage();
        throw null;
    }
}
