package app.session;

import net.ixrevex.nili.hamta.web_service_model.TokenData;

/**
 * Process-wide session store, reached through getInstance. It lazily creates two DataHolder cells,
 * one for the new-message count and one for the token, and each gets its loader on first access.
 * Loaders and result handlers write back into these cells through the store they were given.
 */
public class SessionHolder {

    public DataHolder<Integer> countState;
    public DataHolder<TokenData> tokenState;

    public DataHolder<Integer> messageCount() {
        if (countState == null) {
            countState = new DataHolder<>();
            countState.loader = new MessageCountLoader(this);
        }
        return countState;
    }

    public DataHolder<TokenData> tokenHolder() {
        if (tokenState == null) {
            tokenState = new DataHolder<>();
            // The token value starts as an empty TokenData object, so TokenResultHandler can set
            // userName without a null check.
            tokenState.value = new TokenData();
            tokenState.loader = new TokenLoader(this);
        }
        return tokenState;
    }

    public static SessionHolder instance;

    /**
     * Creates the single instance on first call; later calls return the same object.
     */
    public static SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }

}
