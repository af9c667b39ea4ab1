package app.session;

import java.util.Objects;

import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilder;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;
import net.ixrevex.nili.hamta.webservice.WebApiHandler$12;

/**
 * Loads the count of new messages into SessionHolder.countState. It sends the token holder's auth
 * header with the request, stores the answer, and calls the caller's callback on both success and
 * failure. It writes store.countState directly, so it expects SessionHolder.messageCount() to have
 * created that holder; messageCount is also where this loader is installed.
 */
public class MessageCountLoader implements DataHolder.Loader {

    public final SessionHolder store;

    public MessageCountLoader(SessionHolder store) {
        this.store = store;
    }

    @Override
    public void load(final DataHolder.LoadCallback callback) {

            WebApiHandler handler = WebApiHandler.instance;
            WebApiHandler.GetNewMessageCountCallback countCallback =
                    new WebApiHandler.GetNewMessageCountCallback() {
                        @Override
                        public void onFailure(String error) {
                            // Failure marks the count as not loaded and sets it to 0, so readers
                            // see zero rather than a stale count.
                            SessionHolder.getInstance().tokenHolder().loaded = false;
                            store.countState.loaded = false;
                            store.countState.value =  0;
                            callback.onDone();
                        }
                        @Override
                        public void onSuccess(ResponseGeneric<Integer> result) {
                            // Both outcomes reset the token holder's loaded flag before updating
                            // the count.
                            SessionHolder.getInstance().tokenHolder().loaded = false;

                            store.countState.loaded = true;
                            // The response data is stored as the count and marked loaded.
                            store.countState.value = result.getData();

                            callback.onDone();
                        }
                    };
            // Throws NullPointerException before any request is made if WebApiHandler.instance is
            // not set.
            Objects.requireNonNull(handler);
            // The auth header comes from the token holder's value, which tokenHolder() creates on
            // first use.
            RetrofitBuilder.api.getNewMessageCount(SessionHolder.getInstance().tokenHolder().value.createAuthHeader())
                    .enqueue(new RetrofitCallback<>(new WebApiHandler$12(handler, countCallback)));


        }
    }
