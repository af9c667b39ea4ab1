package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

/**
 * The answer of Account/InqueryUser: only the envelope is read.
 */
@Keep
public class InquiryUserResponse extends BaseResponse {
}
