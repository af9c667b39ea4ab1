package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The IMEIs to add to stock, and the number the server asks for on a 460/465 answer (empty at first).
 */
@Keep
public class AddDeviceToStuckRequest {

    /**
     * The JSON keys come from SerializedName, so renaming a Java field does not change the body.
     */
    @SerializedName("Imeis")
    private List<String> Imeis;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    /**
     * Pass an empty number first, then the one the server asks for.
     */
    public AddDeviceToStuckRequest(List<String> imeis, String mobileNumber) {
        Imeis = imeis;
        MobileNumber = mobileNumber;
    }
}
