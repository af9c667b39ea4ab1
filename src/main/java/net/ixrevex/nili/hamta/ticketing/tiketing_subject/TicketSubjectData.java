/*
 * Holds one ticket subject and returns its fields through getters. Every string getter passes its
 * field through Utility's checkNull. getHtml joins the FAQ HTML and then the info HTML.
 * isButtonsHELP_INCIDENT reports whether any button is an application link for the help-incident
 * menu.
 */
package net.ixrevex.nili.hamta.ticketing.tiketing_subject;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.application.MenuEnm;
import net.ixrevex.nili.hamta.button_app_menu.ButtonData;
import net.ixrevex.nili.hamta.utility.Utility;

public class TicketSubjectData {
    private List<ButtonData> Buttons;
    private String HtmlFaq;
    private String HtmlInfo;
    private int IncidentSubjectId;

    private String Name;

    public String getHtmlFaq() {
        return Utility.getInstance().checkNull(HtmlFaq);
    }

    public String getHtmlInfo() {
        return Utility.getInstance().checkNull(HtmlInfo);
    }

    public String getHtml() {
        String result = "";
        result += getHtmlFaq();
        result += getHtmlInfo();
        return result;
    }

    public int getIncidentSubjectId() {
        return IncidentSubjectId;
    }

    public String getName() {
        return Utility.getInstance().checkNull(Name);
    }

    public List<ButtonData> getButtons() {
        // When no buttons were set, each call returns a fresh empty list, so anything added to it
        // is not kept.
        return Buttons != null ? Buttons : new ArrayList<ButtonData>();
    }

    public boolean isButtonsHELP_INCIDENT() {
        boolean result = false;
        for (ButtonData bt : getButtons())
            if (bt.isApplication() &&
                    bt.getLink().matches(MenuEnm.HELP_INCIDENT.getKey()))
                result = true;

        // The loop does not stop early, so the result is true when at least one button matches,
        // however many match.
        return result;
    }

}
