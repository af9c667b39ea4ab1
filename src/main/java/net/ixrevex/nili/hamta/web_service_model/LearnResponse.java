/*
 * Read-only Gson model of one learn item. The four fields are filled from the JSON keys and
 * returned as they are, so a missing key comes back as null. NewsResponse extends it to add Kind.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One learn item of a GetLearn page; Link opens in the browser.
 */
@Keep
public class LearnResponse {

    @SerializedName("Title")
    private String Title;

    @SerializedName("Date")
    private String Date;

    @SerializedName("Image")
    private String Image;

    @SerializedName("Link")
    private String Link;

    public String getTitle() {
        return Title;
    }

    public String getDate() {
        return Date;
    }

    public String getImage() {
        return Image;
    }

    public String getLink() {
        return Link;
    }
}
