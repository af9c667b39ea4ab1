/*
 * Request body whose three strings are set once by the constructor and written by Gson under the
 * shown keys.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of Account/ForgotPasswordSetPassword: the code that was sent and the new password.
 */
@Keep
public class ForgetPasswordSetPasswordRequest {

    @SerializedName("NationalCode")
    private String NationalCode;

    @SerializedName("Code")
    private String Code;

    @SerializedName("NewPassword")
    private String NewPassword;

    public ForgetPasswordSetPasswordRequest(String nationalCode, String code, String newPassword) {
        NationalCode = nationalCode;
        // Code is kept as a string, so leading zeros of the code the user typed are sent
        // unchanged.
        Code = code;
        NewPassword = newPassword;
    }
}
