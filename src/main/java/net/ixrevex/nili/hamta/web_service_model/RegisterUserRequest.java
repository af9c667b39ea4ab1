/*
 * Request body of three strings set only through the constructor and written by Gson under the
 * shown keys; with no getters, nothing in Java reads them back.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of Account/RegisterUser.
 */
@Keep
public class RegisterUserRequest {

    @SerializedName("NationalCode")
    private String NationalCode;

    @SerializedName("Password")
    private String Password;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    public RegisterUserRequest(String nationalCode, String password, String mobileNumber) {
        NationalCode = nationalCode;
        Password = password;
        MobileNumber = mobileNumber;
    }
}
