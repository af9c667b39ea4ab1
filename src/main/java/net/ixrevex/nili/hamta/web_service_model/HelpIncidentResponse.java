package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.button_app_menu.ButtonData;
import net.ixrevex.nili.hamta.utility.Utility;

/**
 * The server's answer to a help incident: an HTML text and the buttons to show under it.
 */
@Keep
public class HelpIncidentResponse {

    @SerializedName("Html")
    private String Html;

    @SerializedName("Buttons")
    private List<ButtonData> Buttons;

    public String getHtml() {
        // Each read runs normalizeText on the raw field. The stored Html itself is never changed.
        return Utility.instance.normalizeText(Html);
    }

    public List<ButtonData> getButtons() {
        // A missing Buttons array reads as a new empty list on every call, so items added to it
        // are not kept.
        return Buttons == null ? new ArrayList<>() : Buttons;
    }
}
