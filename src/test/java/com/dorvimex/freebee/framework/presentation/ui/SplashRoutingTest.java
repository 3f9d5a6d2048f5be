package com.dorvimex.freebee.framework.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.preference.PreferenceManager;

import com.alvolix.sysnetsdk.Sysnet;
import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.presentation.ui.getStarted.GetStartedActivity;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity;
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.LoginTouchIDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.FreebeeBackend;

/** Splash routing: the splash screen opens the screen its session flags and the biometric check choose. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private FreebeeBackend backend;
    private SessionCacheImpl cache;

    @Before
    public void setUp() {
        backend = FreebeeBackend.start();
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        Context context = RuntimeEnvironment.getApplication();
        // The splash screen reads these flags from the app's default shared preferences.
        // Robolectric resets them between tests, so firstRunOpensGetStarted sees no flags at all.
        cache = new SessionCacheImpl(new PreferencesCacheImpl(
                PreferenceManager.getDefaultSharedPreferences(context), CleverTapAPI.getDefaultInstance(context)));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Launches the splash screen as the launcher would and answers the screen it opens. */
    private String route() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Biometrics always report as available, so only the session flags decide between touch ID
        // log-in and home.
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        Robolectric.buildService(Sysnet.class).create();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Routing can follow background work, so the looper is idled in 50 ms steps for up to 10
        // seconds. If no screen is started, next stays null and the assertion below fails.
        long until = System.currentTimeMillis() + 10_000;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull("the splash screen opened no screen", next);
        return next.getComponent().getClassName();
    }

    /**
     * Both flags are needed. Onboarding completed alone routes to LoginActivity.
     */
    private void logIn() {
        cache.setOnboardingCompleted(true);
        cache.setLoggedIn(true);
    }

    /** Touch ID as CreatePasswordAuthCallback enables it and LogoutObserver records it. */
    private void touchId() {
        cache.setBiometricEnabled(true);
        cache.setTouchIdLogin(true);
    }

    @Test
    public void firstRunOpensGetStarted() throws Exception {
        // With no flags set, the splash screen routes to GetStarted.
        assertEquals(GetStartedActivity.class.getName(), route());
    }

    @Test
    public void aLoggedOutUserWhoSawGetStartedOpensLogIn() throws Exception {
        cache.setOnboardingCompleted(true);
        assertEquals(LoginActivity.class.getName(), route());
    }

    @Test
    public void aLoggedInUserOpensHome() throws Exception {
        logIn();
        assertEquals(FreebeeHomeActivity.class.getName(), route());
    }

    @Test
    public void aLoggedInTouchIdUserOpensTouchIdLogIn() throws Exception {
        logIn();
        touchId();
        assertEquals(LoginTouchIDActivity.class.getName(), route());
    }
}
