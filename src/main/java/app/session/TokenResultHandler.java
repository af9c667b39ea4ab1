package app.session;

import net.ixrevex.nili.hamta.webservice.WebApiHandler;

/**
 * Writes a token answer into SessionHolder.tokenState and then notifies the waiting caller.
 * Because onDone runs on both paths, a caller is never left waiting for an answer that arrived.
 */
public class TokenResultHandler implements WebApiHandler.TokenCallback {
    public final SessionHolder store;
    public final DataHolder.LoadCallback callback;

    public TokenResultHandler(SessionHolder store, DataHolder.LoadCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token) {
        // Needs tokenState to exist, as tokenHolder() creates it. The token is kept in the value's
        // userName field.
        store.tokenState.loaded = true;
        store.tokenState.value.userName = token;
        callback.onDone();
    }

    @Override
    public void onFailure(String error) {
        // Failure clears the loaded flag and sets userName to an empty string before notifying.
        store.tokenState.loaded = false;
        store.tokenState.value.userName = "";
        callback.onDone();
    }

}
