package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of Account/Loggin: the login type (1 national code, 2 phone), the password or OTP, the
 * device id and the session GUID.
 */
@Keep
public class LoginRequest {

    @SerializedName("UserType")
    private int UserType;

    @SerializedName("Password")
    private String Password;

    @SerializedName("DeviceId")
    private String DeviceId;

    @SerializedName("Guid")
    private String Guid;

    /**
     * UserType is 1 for national code and 2 for phone. The three Strings come in the order secret,
     * device id, GUID, and swapping them still compiles.
     */
    public LoginRequest(int userType, String password, String deviceId, String guid) {
        UserType = userType;
        Password = password;
        DeviceId = deviceId;
        Guid = guid;
    }
}
