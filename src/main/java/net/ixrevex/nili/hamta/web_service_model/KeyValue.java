/*
 * Gson-read key/value pair whose getters turn a missing Key or Value into an empty string, so
 * hasIcon and isLine compare keys without null checks. TypeImage pairs each special key with a
 * drawable. IsRequestId and IsSelected come only from the server JSON, since nothing here sets
 * them.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import net.ixrevex.nili.hamta.R;

/**
 * One row of server data. A few keys are row types rather than labels (see TypeImage); the
 * server flags the row that holds a request id and the rows the user has selected.
 */
@Keep
public class KeyValue {

    /**
     * keyTypeImage is the exact, case-sensitive Key string that marks a row type, and image is the
     * drawable shown for it; LINE uses a transparent drawable.
     */
    public enum TypeImage {
        INFO("INFO", R.drawable.ic_info),
        SUCCESS("SUCCESS", R.drawable.ic_ok),
        ERROR("ERROR", R.drawable.ic_error),
        WARING("WARING", R.drawable.ic_waring),
        LINE("LINE", R.drawable.xml_transparent);

        public String keyTypeImage;
        public int image;

        TypeImage(String keyTypeImage, int image) {
            this.keyTypeImage = keyTypeImage;
            this.image = image;
        }
    }

    @SerializedName("Key")
    private String Key;

    @SerializedName("Value")
    private String Value;

    @SerializedName("IsRequestId")
    private boolean IsRequestId;

    @SerializedName("IsSelected")
    private boolean IsSelected;

    public KeyValue(String key, String value) {
        Key = key;
        Value = value;
    }

    public String getKey() {
        return Key == null ? "" : Key;
    }

    public String getValue() {
        return Value == null ? "" : Value;
    }

    /**
     * Lets the client replace the shown value; getValue still maps a null set here back to "".
     */
    public void setValue(String value) {
        Value = value;
    }

    public boolean isRequestId() {
        return IsRequestId;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    /**
     * Matches four of the five types and leaves out LINE, which isLine handles. A lower-case key
     * such as "info" counts as neither, so such a row is shown as an ordinary label.
     */
    public boolean hasIcon() {
        return getKey().equals(TypeImage.INFO.keyTypeImage) || getKey().equals(TypeImage.SUCCESS.keyTypeImage)
                || getKey().equals(TypeImage.ERROR.keyTypeImage) || getKey().equals(TypeImage.WARING.keyTypeImage);
    }

    public boolean isLine() {
        return getKey().equals(TypeImage.LINE.keyTypeImage);
    }
}
