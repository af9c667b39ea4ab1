/*
 * Logout callback whose success and failure handlers do nothing, so the logout result is
 * discarded; the fragment passed to the constructor is not kept.
 */
package e.a.a.a.more;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class LogoutResponseHandler implements WebApiHandler.LogoutCallback {
    public LogoutResponseHandler(MoreFragment moreFragment) {
    }

    @Override
    public void onFailure(String message) {
        // Do nothing.
    }

    @Override
    public void onSuccess(BaseResponse result) {
        // Do nothing.
    }
}
