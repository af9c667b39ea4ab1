/*
 * Models one input field of a ticket form as sent by the service, plus state the form keeps while
 * the user fills it in: the entered value, a picked image and its path, an error text, and
 * validation, run and progress flags. Text getters return values through
 * Utility.instance.normalizeText, while setValue stores input through
 * Utility.instance.formatInput, so a value is formatted on write and normalized again on read.
 */
package net.ixrevex.nili.hamta.web_service_model;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import net.ixrevex.nili.hamta.utility.Utility;

@Keep
public class TicketSubjectItemData {

    @SerializedName("ModelName")
    private String ModelName;

    @SerializedName("ModelDisplayName")
    private String ModelDisplayName;

    @SerializedName("Type")
    private String Type;

    @SerializedName("IsRequired")
    private boolean IsRequired;

    // The picked image stays on the device; Gson skips it.
    private transient Bitmap bitmap;

    @SerializedName("path")
    private String path; //filePath

    @SerializedName("Value")
    private String Value;

    @SerializedName("Error")
    private String Error;

    /**
     * These flags are not transient, so unlike bitmap they are written out with the rest of the
     * object when Gson serializes it.
     */
    @SerializedName("isValidation")
    private boolean isValidation;

    @SerializedName("isRun")
    private boolean isRun;

    @SerializedName("isProgress")
    private boolean isProgress;


    public Bitmap getBitmap() {
        return bitmap;
    }


    public String getError() {
        return Utility.instance.normalizeText(Error);
    }

    public String getKey() {
        // The model name doubles as the field's key; both getters return the same field.
        return getModelName();
    }

    public String getModelDisplayName() {
        return ModelDisplayName;
    }

    public String getModelName() {
        return ModelName;
    }

    public String getPath() {
        return Utility.instance.normalizeText(path);
    }

    public String getType() {
        return Type;
    }

    public String getValue() {
        return Utility.instance.normalizeText(Value);
    }


    public boolean isProgress() {
        return isProgress;
    }

    public boolean isRequired() {
        return IsRequired;
    }

    public boolean isRun() {
        return isRun;
    }

    public boolean isValidation() {
        return isValidation;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setError(String error) {
        // Stored as given; normalization happens only when getError reads it.
        Error = error;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
    }

    public void setRun(boolean run) {
        isRun = run;
    }

    public void setValidation(boolean validation) {
        isValidation = validation;
    }

    public void setValue(String value) {
        Value = Utility.instance.formatInput(value);
    }
}
