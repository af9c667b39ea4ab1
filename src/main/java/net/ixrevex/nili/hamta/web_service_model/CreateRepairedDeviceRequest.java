package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A repaired device: its old IMEIs and, at the same positions, the new ones.
 */
@Keep
public class CreateRepairedDeviceRequest {

    @SerializedName("OldImeis")
    private List<String> OldImeis;

    @SerializedName("NewImeis")
    private List<String> NewImeis;

    /**
     * Entries pair by index, so both lists need the same length and order.
     */
    public CreateRepairedDeviceRequest(List<String> oldImeis, List<String> newImeis) {
        OldImeis = oldImeis;
        NewImeis = newImeis;
    }
}
