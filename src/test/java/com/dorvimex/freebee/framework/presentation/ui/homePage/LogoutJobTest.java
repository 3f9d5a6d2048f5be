package com.dorvimex.freebee.framework.presentation.ui.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity;
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.LoginTouchIDActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.FreebeeBackend;

/**
 * Logging out from the home menu: the server drops the session and the log-in screen opens; a Touch ID user
 * keeps the saved number for the Touch ID log-in, anyone else's session is forgotten.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {
    private static final String MIN = "09171234567";
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    /** The status the backend answers a profile request made with this authorization. */
    private int profileStatus(String authorization) throws Exception {
        // A new connection for each call, carrying only the authorization header.
        HttpURLConnection profile = (HttpURLConnection) new URL(backend.baseUrl() + "account/profile").openConnection();
        profile.setRequestProperty("Authorization", authorization);
        // getResponseCode returns a 401 as a plain number rather than throwing.
        return profile.getResponseCode();
    }

    /** Logs in, opens the home, presses the menu's log-out and answers the screen it opens. */
    private Intent logOutFromHome() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        // A 200 here shows that the stored session is still live before the log-out.
        String session = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("28784", "");
        assertEquals(200, profileStatus(session));

        home.findViewById(R.id.tv_logout).performClick();
        Intent next = null;
        // The log-out waits for the server, so the next screen is polled for up to 200 rounds of
        // run(20).
        for (int i = 0; i < 200 && next == null; i++) {
            TestApp.run(20);
            next = shadowOf(home).getNextStartedActivity();
        }
        // The log-in screen replaces the whole task, so going back cannot return to the home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The same authorization is now refused, which shows the server dropped the session.
        assertEquals(401, profileStatus(session));
        return next;
    }

    @Test
    public void loggingOutEndsTheSessionAndOpensLogIn() throws Exception {
        Intent next = logOutFromHome();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(TestApp.sessionCache().isLoggedIn());
    }

    @Test
    public void aTouchIdUserKeepsTheSavedNumberForTouchIdLogIn() throws Exception {
        // Set before the log-out, because it decides which screen opens and what is kept.
        TestApp.sessionCache().setBiometricEnabled(true);
        Intent next = logOutFromHome();
        assertEquals(LoginTouchIDActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TestApp.sessionCache().isTouchIdRegistered());
        assertEquals(MIN, TestApp.sessionCache().getSession().getUser_min());
    }
}
