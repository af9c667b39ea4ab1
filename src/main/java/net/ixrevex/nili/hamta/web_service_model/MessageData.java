/*
 * Gson model of one inbox message, with three getters and no setters.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One inbox message; Timestamp is in epoch milliseconds.
 */
@Keep
public class MessageData {

    /**
     * A boxed Long, so a message without a Timestamp gives null; unboxing that into a long throws
     * a NullPointerException.
     */
    @SerializedName("Timestamp")
    private Long Timestamp;

    @SerializedName("Title")
    private String Title;

    @SerializedName("Description")
    private String Description;

    public Long getTimestamp() {
        return Timestamp;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }
}
