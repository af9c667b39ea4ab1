package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Closes a ticket with the user's rating (0 to 5) and an optional description.
 */
@Keep
public class CloseTicketData {

    @SerializedName("TicketId")
    private int TicketId;

    @SerializedName("Rating")
    private int Rating;

    @SerializedName("Description")
    private String Description;

    /**
     * The rating is not checked here; staying within 0 to 5 is up to the caller. A null
     * description is left out by Gson's default.
     */
    public CloseTicketData(int ticketId, int rating, String description) {
        TicketId = ticketId;
        Rating = rating;
        Description = description;
    }
}
