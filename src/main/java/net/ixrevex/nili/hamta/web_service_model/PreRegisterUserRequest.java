/*
 * Request body of two strings set by the constructor and written by Gson. The constructor does not
 * check BirthDate, so the caller must already pass it as yyyyMMdd.
 */
package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of Account/PreRegisterUser; BirthDate is yyyyMMdd.
 */
@Keep
public class PreRegisterUserRequest {

    @SerializedName("NationalCode")
    private String NationalCode;

    @SerializedName("BirthDate")
    private String BirthDate;

    public PreRegisterUserRequest(String nationalCode, String birthDate) {
        NationalCode = nationalCode;
        BirthDate = birthDate;
    }
}
