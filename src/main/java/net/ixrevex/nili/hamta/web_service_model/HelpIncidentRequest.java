package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A lost or stolen device report: the owner's phone number and the device's IMEIs.
 */
@Keep
public class HelpIncidentRequest {

    @SerializedName("Phone")
    private String Phone;

    @SerializedName("Imeis")
    private List<String> Imeis;

    /**
     * The list is stored as passed, not copied, so changes made to it before sending show in the
     * body.
     */
    public HelpIncidentRequest(String phone, List<String> imeis) {
        Phone = phone;
        Imeis = imeis;
    }
}
