/*
 * Mutable request body that the caller fills field by field through setters before Gson writes it.
 * Each getter for a picture or file reference turns an unset field into an empty string, but the
 * field itself stays null until it is set. Gson reads the fields and not these getters, so an
 * unset reference is still null when serialized.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A reply to a ticket: its id, the text, and the references of the pictures uploaded for it
 * (empty when none).
 */
@Keep
public class TicketAnswerRequest {

    @SerializedName("Id")
    private String Id;

    @SerializedName("Description")
    private String Description;

    @SerializedName("DevicePicturePost")
    private String DevicePicturePost;

    @SerializedName("DeviceBoxPicturePost")
    private String DeviceBoxPicturePost;

    @SerializedName("DeviceDisplayPicturePost")
    private String DeviceDisplayPicturePost;

    @SerializedName("InputFilePost")
    private String InputFilePost;

    /**
     * Id is a String here, while CloseTicketData carries its ticket id as an int.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Returns "" for an unset reference, so callers can test isEmpty() to see whether a device
     * picture was uploaded, with no null check.
     */
    public String getDevicePicturePost() {
        return DevicePicturePost == null ? "" : DevicePicturePost;
    }

    public void setDevicePicturePost(String devicePicturePost) {
        DevicePicturePost = devicePicturePost;
    }

    public String getDeviceBoxPicturePost() {
        return DeviceBoxPicturePost == null ? "" : DeviceBoxPicturePost;
    }

    public void setDeviceBoxPicturePost(String deviceBoxPicturePost) {
        DeviceBoxPicturePost = deviceBoxPicturePost;
    }

    public String getDeviceDisplayPicturePost() {
        return DeviceDisplayPicturePost == null ? "" : DeviceDisplayPicturePost;
    }

    public void setDeviceDisplayPicturePost(String deviceDisplayPicturePost) {
        DeviceDisplayPicturePost = deviceDisplayPicturePost;
    }

    public String getInputFilePost() {
        return InputFilePost == null ? "" : InputFilePost;
    }

    /**
     * Like the picture setters, passing null here makes the matching getter return "" again.
     */
    public void setInputFilePost(String inputFilePost) {
        InputFilePost = inputFilePost;
    }
}
