/*
 * Sends the IMEI typed in the inherited form to the authenticity inquiry service and shows the
 * answer through the parent screen's handlers. Only the layout and the request differ from the
 * IMEI status screen. WebApiHandler$10 carries the answer to an anonymous callback, which forwards
 * it to this activity's onSuccess and onFailure.
 */
package net.ixrevex.nili.hamta.inquiry_authenticity;

import java.util.List;

import app.session.SessionHolder;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.imei_status.ImeiStatusActivity;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$10;

/**
 * Authenticity inquiry: the same form as the IMEI status screen, asking the authenticity service.
 */
public class InquiryAuthenticityActivity extends ImeiStatusActivity {

    @Override
    public int getLayoutId() {
        // The layout must still hold the views the inherited form looks up, such as imeiInput.
        return R.layout.activity_inquiry_authenticity;
    }

    @Override
    public void loadData() {
        // The request carries the auth header of the session token's current value and the IMEI
        // field text as typed.
        RetrofitBuilder.api.inquireAuthenticity(SessionHolder.getInstance().tokenHolder().value.createAuthHeader(), imeiInput.getInputText())
                .enqueue(new RetrofitCallback<>(new WebApiHandler$10(WebApiHandler.instance, new WebApiHandler.AuthenticityInquiryCallback() {
                    @Override
                    public void onSuccess(ResponseGeneric<List<KeyValue>> response) {
                        // The outer-class prefix is needed because the anonymous callback has
                        // methods of the same names, and a bare call would recurse into itself.
                        InquiryAuthenticityActivity.this.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String message) {
                        InquiryAuthenticityActivity.this.onFailure(message);
                    }
                })));
    }
}
