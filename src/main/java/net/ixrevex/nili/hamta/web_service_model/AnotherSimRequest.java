package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sets a phone number for a device given by its IMEIs.
 */
@Keep
public class AnotherSimRequest {

    @SerializedName("Imeis")
    private List<String> Imeis;

    @SerializedName("Phone")
    private String Phone;

    /**
     * The list is kept as passed; changes before sending go into the body.
     */
    public AnotherSimRequest(List<String> imeis, String phone) {
        Imeis = imeis;
        Phone = phone;
    }
}
