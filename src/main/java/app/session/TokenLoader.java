package app.session;

import java.util.Objects;

import app.core.SessionStore;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$1;

/**
 * Requests a token for the stored login identifier and hands the answer to a TokenResultHandler.
 * That handler writes it into the store's token cell and then calls the caller's callback.
 */
public final class TokenLoader implements DataHolder.Loader {

    public final SessionHolder store;

    public TokenLoader(SessionHolder store) {
        this.store = store;
    }

    @Override
    public final void load(DataHolder.LoadCallback callback) {
        SessionHolder holder = store;
        // Both the store and WebApiHandler.instance must be set, otherwise this throws
        // NullPointerException before the request is made.
        Objects.requireNonNull(holder);
        WebApiHandler handler = WebApiHandler.instance;
        TokenResultHandler resultHandler = new TokenResultHandler(holder, callback);
        Objects.requireNonNull(handler);
        // The login identifier comes from SessionStore, not from the token cell.
        RetrofitBuilder.api.getToken(SessionStore.getInstance().getLoginIdentifier())
                .enqueue(new RetrofitCallback<>(new WebApiHandler$1(handler, resultHandler)));
    }

}
