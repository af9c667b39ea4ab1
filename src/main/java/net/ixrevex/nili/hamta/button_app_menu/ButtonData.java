/*
 * A Gson-mapped home menu button with a link, title and type, whose HomeMenuItem is worked out
 * from the type on first request and then cached.
 */
package net.ixrevex.nili.hamta.button_app_menu;

import android.net.Uri;

import androidx.annotation.Keep;

import app.messages.HomeMenuItem;

import com.google.gson.annotations.SerializedName;

import net.ixrevex.nili.hamta.utility.Utility;

@Keep
public class ButtonData {

    @SerializedName("Link")
    private String Link;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Type")
    private String Type;
    @SerializedName("menuEnm")
    private HomeMenuItem menuEnm;

    /**
     * Buttons built in code are Application buttons, so the menu item passed in is used as is.
     */
    public ButtonData(HomeMenuItem menuEnm) {
        this.menuEnm = menuEnm;
        Type = "Application";
    }

    /**
     * A link that is null or not a whole number makes valueOf throw, which is caught and gives -1.
     */
    public int getIncidentSubjectId() {
        try {
            return Integer.valueOf(Link);
        } catch (Exception e) {
            return -1;
        }
    }

    public String getLink() {
        return Link;
    }

    public Uri getLinkUrl() {
        return Uri.parse(Link);
    }

    public HomeMenuItem getMenuEnm() {
        // Application looks up the item by its link, TicketSubject maps to TICKETING, and any
        // other type maps to NOTHING.
        if (menuEnm == null) {
            if (isApplication()) {
                menuEnm = HomeMenuItem.getMenu(getLink());
            } else if (isTicketSubject()) {
                menuEnm = HomeMenuItem.TICKETING;
            } else {
                menuEnm = HomeMenuItem.NOTHING;
            }
        }
        return menuEnm;
    }

    public String getTitle() {
        return Utility.instance.normalizeText(Title);
    }

    public String getType() {
        return Utility.instance.normalizeText(Type);
    }

    public boolean isApplication() {
        // matches treats its argument as a pattern over the whole normalized type, so these plain
        // words need an exact match.
        return getType().matches("Application");
    }

    public boolean isBrowser() {
        return getType().matches("Browser");
    }

    public boolean isTicketSubject() {
        return getType().matches("TicketSubject");
    }

}
