/*
 * Checks Utility's mobile and national-code validators on CustomViewEditText fields built in a
 * Robolectric application context. It also checks how RetrofitCallback passes parsed replies on to
 * a screen's Callback. The expected outcomes are: success reaches onResponse, code 1 gives
 * onFailure with the server's Message, and code 4 gives onFailure with "4" and clears the token
 * holder's loaded flag. A null body gives the server-communication error, and code 2 reaches
 * neither method.
 */
package net.ixrevex.nili.hamta.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import app.messages.ErrorMessage;
import app.session.SessionHolder;

import com.google.gson.Gson;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The rules the login and registration jobs rest on: mobile and national-code checks, the reply codes. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Each call makes a new field, so an error message the validator writes into one field cannot
     * carry over to the next case.
     */
    CustomViewEditText field(String text) {
        CustomViewEditText field = new CustomViewEditText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        field.setInputText(text);
        return field;
    }

    @Test
    public void mobileIsElevenDigitsFrom09() {
        assertTrue(Utility.instance.validateMobile(field("09120000001")));
        // Persian digits must pass just as their Latin equivalents do.
        assertTrue(Utility.instance.validateMobile(field("۰۹۱۲۰۰۰۰۰۰۱")));
        // Only ten digits, one short.
        assertFalse(Utility.instance.validateMobile(field("0912000000")));
        // Eleven digits, but the number starts with 08.
        assertFalse(Utility.instance.validateMobile(field("08120000001")));
        // A blank field fails, and the validator writes the empty-phone message into the field's
        // viewModel.valueField.
        CustomViewEditText empty = field(" ");
        assertFalse(Utility.instance.validateMobile(empty));
        assertEquals(ErrorMessage.ERROR_EMPTY_PHONE_NUMBER.getMessage(), empty.viewModel.valueField.get());
    }

    @Test
    public void nationalCodeNeedsItsCheckDigit() {
        // The first nine digits are weighted 10 down to 2: 0·10+0·9+1·8+2·7+3·6+4·5+5·4+6·3+7·2 =
        // 112, 112 mod 11 = 2, and 11 − 2 = 9 is the last digit.
        assertTrue(Utility.instance.validateNationalCode(field("0012345679")));
        // a remainder under 2 is the check digit itself
        assertTrue(Utility.instance.validateNationalCode(field("1000000011")));
        assertFalse(Utility.instance.validateNationalCode(field("0012345678")));
        // Nine digits, one short.
        assertFalse(Utility.instance.validateNationalCode(field("001234567")));
        // The checksum alone would accept this code (54 mod 11 = 10, 11 − 10 = 1), so the
        // validator must reject it for another reason.
        assertFalse(Utility.instance.validateNationalCode(field("1111111111")));
    }

    /** What reaches the screen's callback for a reply. */
    static class Seen implements Callback<BaseResponse> {
        /**
         * Both fields stay at null and false when the callback passes nothing on, as for code 2
         * below.
         */
        String failure;
        boolean answered;

        @Override
        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            answered = true;
        }

        @Override
        public void onFailure(Call<BaseResponse> call, Throwable t) {
            failure = t.getMessage();
        }
    }

    /**
     * The reply goes to RetrofitCallback as a successful HTTP response with a null Call. Only its
     * handling of the body is exercised, with no network.
     */
    Seen reply(String json) {
        Seen seen = new Seen();
        BaseResponse body = json == null ? null : new Gson().fromJson(json, BaseResponse.class);
        new RetrofitCallback<>(seen).onResponse(null, Response.success(body));
        return seen;
    }

    @Test
    public void replyCodesReachTheScreenAsTheyShould() {
        assertTrue(reply("{\"IsSuccess\":true,\"Code\":0}").answered);
        assertEquals("bad code", reply("{\"IsSuccess\":false,\"Code\":1,\"Message\":\"bad code\"}").failure);
        // The flag is set first so the code-4 reply can be seen clearing it.
        SessionHolder.getInstance().tokenHolder().loaded = true;
        // For code 4 the screen gets the code as text, not the server's Message.
        assertEquals("4", reply("{\"IsSuccess\":false,\"Code\":4,\"Message\":\"late\"}").failure);
        assertFalse(SessionHolder.getInstance().tokenHolder().loaded);
        assertEquals(ErrorMessage.ERROR_SERVER_COMMUNICATING.getMessage(), reply(null).failure);
        Seen ended = reply("{\"IsSuccess\":false,\"Code\":2,\"Message\":\"who\"}");
        assertNull(ended.failure);
        assertFalse(ended.answered);
    }
}
