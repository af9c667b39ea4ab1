/*
 * Carries one ticket subject deserialized by Gson, returning its text fields through
 * Utility.instance.normalizeText and exposing its buttons, with a check for a HELP_INCIDENT
 * application button.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.messages.HomeMenuItem;

import net.ixrevex.nili.hamta.button_app_menu.ButtonData;
import net.ixrevex.nili.hamta.utility.Utility;

@Keep
public class TicketSubjectData {

    @SerializedName("IncidentSubjectId")
    private int IncidentSubjectId;

    @SerializedName("Name")
    private String Name;

    @SerializedName("HtmlFaq")
    private String HtmlFaq;

    @SerializedName("HtmlInfo")
    private String HtmlInfo;

    @SerializedName("Buttons")
    private List<ButtonData> Buttons;

    public List<ButtonData> getButtons() {
        // A null list, as when the JSON lacks Buttons, becomes a new empty list so callers can
        // loop without a null check.
        return Buttons == null ? new ArrayList<>() : Buttons;
    }

    public String getHtml() {
        // FAQ text comes before info text, each normalized on its own.
        return getHtmlFaq() + getHtmlInfo();
    }

    public String getHtmlFaq() {
        return Utility.instance.normalizeText(HtmlFaq);
    }

    public String getHtmlInfo() {
        return Utility.instance.normalizeText(HtmlInfo);
    }

    public int getIncidentSubjectId() {
        return IncidentSubjectId;
    }

    public String getName() {
        return Utility.instance.normalizeText(Name);
    }

    public boolean isButtonsHELP_INCIDENT() {
        boolean b = false;
        for (ButtonData buttonData : getButtons()) {
            // matches treats the key as a regular expression that must match the whole link.
            if (buttonData.isApplication() && buttonData.getLink().matches(HomeMenuItem.HELP_INCIDENT.getKey())) b = true;
        }
        return b;
    }

}
