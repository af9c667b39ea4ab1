package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One news item of a GetNews page (the fields of a learn item); Kind is the label of its attached file.
 */
@Keep
public class NewsResponse extends LearnResponse {

    /**
     * Kind may be null when the server sends none, and getKind passes that on.
     */
    @SerializedName("Kind")
    private String Kind;

    public String getKind() {
        return Kind;
    }
}
