/*
 * Gson writes these three strings under the SerializedName keys, and @Keep stops shrinking from
 * renaming them. The constructor sets them all, and with no getters they are read only through
 * serialization.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of Account/ChangePassword for a signed-in user.
 */
@Keep
public class ChangePassRequest {

    @SerializedName("UserName")
    private String UserName;

    @SerializedName("OldPassword")
    private String OldPassword;

    @SerializedName("NewPassword")
    private String NewPassword;

    public ChangePassRequest(String userName, String oldPassword, String newPassword) {
        UserName = userName;
        OldPassword = oldPassword;
        NewPassword = newPassword;
    }
}
