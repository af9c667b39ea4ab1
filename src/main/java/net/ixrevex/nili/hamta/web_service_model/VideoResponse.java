package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One video item of a GetVideo page; Link is the page that plays it.
 */
@Keep
public class VideoResponse {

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
