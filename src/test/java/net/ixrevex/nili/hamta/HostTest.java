package net.ixrevex.nili.hamta;

import android.content.Intent;

import app.contact.picker.ContactCache;
import app.core.ContentActivity;
import app.core.PictureStorage;
import app.core.SessionStore;
import app.media.capture.ActivityNavigator;
import app.messages.ScreenKey;
import app.session.SessionHolder;
import app.tabs.TabManager;

import host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import standin.StandInServer;

/** A job's test: the stand-in server started, the app run by the host as the start command runs it. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    protected StandInServer server;
    protected AppHost host;

    @Before
    public void startServer() throws IOException {
        // a new process: Robolectric keeps static fields from one test to the next
        SessionStore.instance = null;
        // Every singleton the app keeps is cleared, so no test sees another test's session, tabs
        // or caches.
        SessionHolder.instance = null;
        TabManager.instance = null;
        ActivityNavigator.instance = null;
        ContactCache.instance = null;
        PictureStorage.instance = null;
        ContentActivity.instance = null;
        // Started before the host exists, so the first request of a test finds it running.
        server = new StandInServer();
        server.start();
        host = new AppHost();
    }

    @After
    public void stopServer() throws IOException {
        // @After runs after a failed test too, so each test's server is shut down.
        server.shutdown();
    }

    /** An intent that opens one of the app's screens. */
    protected Intent open(Class<?> screen) {
        // Built on the application context, so any screen can be opened without a current
        // activity.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The session a finished login by national code leaves behind. */
    protected void loggedIn(String nationalCode) {
        SessionStore store = SessionStore.getInstance();
        // The login type and the identifier must agree; the start page set to DASHBOARD marks the
        // login as finished.
        store.setIntPref(ScreenKey.TYPE_LOGIN, ScreenKey.NATIONAL_CODE.getCode());
        store.setStringPref(ScreenKey.NATIONAL_CODE, nationalCode);
        store.setLoginPage(ScreenKey.DASHBOARD);
    }

    /** The session a finished login by mobile number leaves behind. */
    protected void loggedInByPhone(String mobile) {
        SessionStore store = SessionStore.getInstance();
        store.setIntPref(ScreenKey.TYPE_LOGIN, ScreenKey.PHONE_NUMBER.getCode());
        store.setStringPref(ScreenKey.PHONE_NUMBER, mobile);
        store.setLoginPage(ScreenKey.DASHBOARD);
    }

    /** Whether a view with the id (or text) shows. */
    protected boolean shown(String id) {
        try {
            host.find(id);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    protected void waitShown(String id) {
        if (!host.waitUntil(() -> shown(id), 10)) {
            throw new AssertionError(id + " did not show:\n" + host.screen());
        }
    }

    /** Waits for the text to show on the current screen (network replies included). */
    protected void waitForText(String text) {
        // On timeout, the whole screen dump goes into the failure message.
        if (!host.waitUntil(() -> host.screen().contains(text), 10)) {
            throw new AssertionError("'" + text + "' did not show; the screen:\n" + host.screen());
        }
    }
}
