package net.ixrevex.nili.hamta.application;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps itself and its context in statics for the code that has no Context at hand.
 */
public class App extends Application {
    public static App instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics stay null until onCreate has run, so getInstance and getContext return null
        // before that.
        instance = this;
        context = getApplicationContext();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }
}
