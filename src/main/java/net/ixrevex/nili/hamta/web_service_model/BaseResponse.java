package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer: success flag, result code and a message for the user.
 */
@Keep
public class BaseResponse {

    @SerializedName("IsSuccess")
    private boolean IsSuccess;

    @SerializedName("Code")
    private int Code;

    @SerializedName("Message")
    private String Message;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        // A null message reads as empty, so callers can show it without a null check.
        return Message == null ? "" : Message;
    }
}
