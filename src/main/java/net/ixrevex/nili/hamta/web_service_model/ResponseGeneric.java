/*
 * Adds a Data payload of type T to the shared envelope; Data stays null when the answer has none.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResponseGeneric<T> extends BaseResponse {

    @SerializedName("Data")
    private T Data;

    public T getData() {
        return Data;
    }
}
