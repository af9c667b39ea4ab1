/*
 * Holds the five values Gson writes as the request body under the shown keys. The constructor sets
 * every one, and nothing reads them back in Java.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of Account/ForgotPassword; ChannelType is "1" for SMS and "2" for e-mail.
 */
@Keep
public class ForgetPasswordRequest {

    @SerializedName("NationalCode")
    private String NationalCode;

    @SerializedName("BirthDate")
    private String BirthDate;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    @SerializedName("Email")
    private String Email;

    @SerializedName("ChannelType")
    private String ChannelType;

    public ForgetPasswordRequest(String nationalCode, String birthDate, String mobileNumber, String email, String channelType) {
        NationalCode = nationalCode;
        BirthDate = birthDate;
        MobileNumber = mobileNumber;
        Email = email;
        // ChannelType is a String, so Gson sends it quoted as "1" or "2", not as a JSON number.
        ChannelType = channelType;
    }
}
