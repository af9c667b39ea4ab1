/*
 * Holds the state of one form field: display name, type, required flag, entered value, validation
 * error and image data (bitmap, path, progress and run flags). The path, value and error getters
 * pass through Utility.checkNull. setValue runs its input through Utility.convertToEn before
 * storing it, so callers read back the converted text. ModelName, ModelDisplayName, Type and
 * IsRequired have no setters in this class.
 */
package net.ixrevex.nili.hamta.ticketing.create.step_two;

import android.graphics.Bitmap;

import net.ixrevex.nili.hamta.utility.Utility;

public class TicketSubjectItemData {

    private String Error, ModelDisplayName, Type, Value, ModelName, path;
    private boolean IsRequired, isValidation, isRun, isProgress;

    private Bitmap bitmap;


    public boolean isProgress() {
        return isProgress;
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
    }


    public String getPath() {
        return Utility.getInstance().checkNull(path);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isRun() {
        return isRun;
    }

    public void setRun(boolean run) {
        isRun = run;
    }

    public String getModelName() {
        return ModelName;
    }

    //Error	مقدار پیغام خطا
    public void setError(String error) {
        Error = error;
    }

    public String getModelDisplayName() {
        return ModelDisplayName;
    }

    public boolean isRequired() {
        return IsRequired;
    }

    public String getType() {
        return Type;
    }

    public boolean isValidation() {
        return isValidation;
    }

    public void setValidation(boolean validation) {
        isValidation = validation;
    }

    /**
     * Key and model name are the same value; no separate key is stored.
     */
    public String getKey() {
        return getModelName();
    }

    public String getValue() {
        return Utility.getInstance().checkNull(Value);
    }

    /**
     * Conversion happens on write, so getValue never hands back the raw input.
     */
    public void setValue(String value) {
        Value = Utility.getInstance().convertToEn(value);
    }

    public String getError() {
        return Utility.getInstance().checkNull(Error);
    }
}
