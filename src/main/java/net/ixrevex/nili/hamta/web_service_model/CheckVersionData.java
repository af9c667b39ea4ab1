package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the version check: the newest Android version code and its download link.
 */
@Keep
public class CheckVersionData {

    /**
     * The version code arrives as text; parse it before comparing it with Utility.getVersionCode.
     */
    @SerializedName("AndroidVersion")
    private String AndroidVersion;

    @SerializedName("AndroidLink")
    private String AndroidLink;

    public String getAndroidVersion() {
        return AndroidVersion;
    }

    public String getAndroidLink() {
        return AndroidLink;
    }
}
