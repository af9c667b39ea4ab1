/*
 * Exposes one fixed WebApi whose calls a dynamic proxy forwards to a Retrofit client, which
 * getTarget rebuilds whenever the base URL setting differs from the URL it was built with. That
 * client and its URL are static state shared under the class lock.
 */
package net.ixrevex.nili.hamta.webservice;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The web API. The base URL is a setting: the system property "hamta.base_url", else the string
 * resource base_url. It is read on each call, and the Retrofit client is built on first use and
 * again whenever the setting changes; replies run on the main thread.
 */
public class RetrofitBuilder {
    public static final WebApi api = (WebApi) Proxy.newProxyInstance(WebApi.class.getClassLoader(),
            new Class<?>[]{WebApi.class}, (proxy, method, args) -> {
                try {
                    // The target is fetched on every call, so a changed URL takes effect on the
                    // next call. Unwrapping the reflective exception lets callers see the call's
                    // own failure rather than InvocationTargetException.
                    return method.invoke(getTarget(), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });

    private static String baseUrl;
    private static WebApi target;

    public static synchronized WebApi getTarget() {
        // The resource string is read even when the property is set, because Java evaluates the
        // default argument first; App.context must therefore be non-null before the first call.
        String url = System.getProperty("hamta.base_url", App.context.getString(R.string.base_url));
        if (target == null || !url.equals(baseUrl)) {
            target = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(WebApi.class);
            baseUrl = url;
        }
        return target;
    }
}
