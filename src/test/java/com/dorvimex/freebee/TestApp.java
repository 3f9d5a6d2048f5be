package com.dorvimex.freebee;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.R;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse;
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.util.Resource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.FreebeeBackend;

/** What the job tests share: the backend stand-in, a logged-in user, the home screen and the main looper. */
public final class TestApp {
    /**
     * Only static helpers here, so there are no instances.
     */
    private TestApp() {
    }

    /** Starts the backend stand-in and points the app's settings at it. */
    public static FreebeeBackend startBackend() {
        FreebeeBackend backend = FreebeeBackend.start();
        // These must be set before the first repository or screen reads them.
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        return backend;
    }

    public static SessionCacheImpl sessionCache() {
        Context context = RuntimeEnvironment.getApplication();
        return new SessionCacheImpl(new PreferencesCacheImpl(
                PreferenceManager.getDefaultSharedPreferences(context), CleverTapAPI.getDefaultInstance(context)));
    }

    /**
     * Logs the user in on the backend and stores the session as PreferencesCacheImpl.loadSession reads it
     * (its keys are the hidden-string placeholders' text), as a log in that got past its own hidden stops would.
     */
    public static void logIn(FreebeeBackend backend, String min, String password) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // runBlocking lets the log in finish before anything is written.
        Resource<TokenResponse> token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new LoginRepository(context, sessionCache()).login(min, password, "", "", c));
        // Any result other than Success fails with the repository's message.
        if (!(token instanceof Resource.Success)) throw new AssertionError(token.getMessage());
        TokenResponse data = token.getData();
        // These keys must stay the ones loadSession reads, or the session written here is never
        // found.
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("28774", data.getAccess_token())
                .putString("28775", data.getRefresh_token())
                .putBoolean("28776", true)
                .putString("28778", min)
                .putString("28779", "PH")
                .putString("28784", data.getMultisysAuth().getTokenType() + " " + data.getMultisysAuth().getAccessToken());
        // commit writes at once, so the session is stored before setLoggedIn and before any screen
        // reads it.
        prefs.commit();
        sessionCache().setLoggedIn(true);
    }

    /**
     * The home screen of a user registered and logged in on the backend (Ana Cruz, 09171234567, "Secret-123"),
     * logged in after the home's own token refresh, which stores what it gets under keys the session isn't read from.
     */
    public static FreebeeHomeActivity loggedInHome(FreebeeBackend backend) throws InterruptedException {
        // This number, with its leading 0, must match the one passed to logIn below.
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        // home() comes first: its token refresh stores under other keys, and logIn after it writes
        // the keys the session is read from.
        FreebeeHomeActivity home = home();
        logIn(backend, "09171234567", "Secret-123");
        return home;
    }

    /** The home screen as the log in starts it, once its token refresh has answered and its tabs are set up. */
    public static FreebeeHomeActivity home() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        FreebeeHomeActivity home = Robolectric.buildActivity(FreebeeHomeActivity.class, new Intent(context, FreebeeHomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).create().start().postCreate(null).get();
        // Waits up to 200 rounds of at least 50 ms, about 10 s, for the token state to turn
        // Success or Error.
        for (int i = 0; i < 200 && !(home.getHomeViewModel().getTokenState().getValue() instanceof Resource.Error)
                && !(home.getHomeViewModel().getTokenState().getValue() instanceof Resource.Success); i++) run(50);
        // Gives the tabs time to be set up once the token answer has come.
        run(300);
        return home;
    }

    /**
     * Shows the fragment in the home's container, as the home's own navigation does. A set-up that stops on a
     * hidden string (knownStop, the message it stops with) is let through: what was set up before it stays.
     */
    public static <F extends Fragment> F show(FreebeeHomeActivity home, F fragment, String knownStop) {
        try {
            // commitNow runs the transaction at once, so a stop shows up here and not later on the
            // looper.
            home.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
        } catch (IllegalArgumentException stop) {
            // Only the expected message is let through. Any other stop fails the test.
            if (!stop.getMessage().equals(knownStop)) throw stop;
        }
        return fragment;
    }

    /** Runs the main looper for a while; only the dashboard's stop on a hidden Room table name is let through. */
    public static void run(long millis) throws InterruptedException {
        // Idles the looper about every 50 ms until millis have passed. A millis of 0 runs no pass.
        for (long until = System.currentTimeMillis() + millis; System.currentTimeMillis() < until; Thread.sleep(50)) {
            try {
                ShadowLooper.idleMainLooper();
            } catch (IllegalArgumentException e) {
                // Only this exact message is let through. Any other IllegalArgumentException fails
                // the caller.
                if (!"There is no table with name 41401".equals(e.getMessage())) throw e;
            }
        }
    }
}
