package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One news item of a GetNews page; Kind is the label of its attached file.
 */
@Keep
public class NewsResponse {

    @SerializedName("Title")
    private String Title;

    @SerializedName("Date")
    private String Date;

    @SerializedName("Image")
    private String Image;

    @SerializedName("Kind")
    private String Kind;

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

    public String getKind() {
        return Kind;
    }

    public String getLink() {
        return Link;
    }
}
