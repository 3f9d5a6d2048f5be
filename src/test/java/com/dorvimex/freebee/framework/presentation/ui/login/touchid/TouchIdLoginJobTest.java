package com.dorvimex.freebee.framework.presentation.ui.login.touchid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alvolix.sysnetsdk.Sysnet;
import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.FreebeeBackend;

/**
 * Logging in with Touch ID. The screen's set-up stops where it names the fingerprint key after the device id
 * (LoginTouchIDActivity.kt:217 -> DeviceIdUtil.kt:36): the id is read from the settings under a hidden name
 * (DeviceIdUtil.kt:14, "33134"), which holds nothing; the key store provider after it is hidden too ("40589").
 * So the prompt and the log-in it leads to don't run; what the screen set up before that is tested here.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchIdLoginJobTest {
    /** The device id's hidden settings name (DeviceIdUtil.kt:14, "33134") reads no id. */
    private static final String STOP = "Cannot invoke \"String.hashCode()\" because \"androidId\" is null";
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theScreenMasksTheSavedNumberAndOffersThePasswordInstead() throws Exception {
        // Firebase and Sysnet are created by hand before the screen, as in the log-in test.
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        Robolectric.buildService(Sysnet.class).create();
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        TestApp.logIn(backend, "09171234567", "Secret-123");
        // Touch ID is on and a session is saved, so the screen has a number to mask.
        TestApp.sessionCache().setBiometricEnabled(true);

        ActivityController<LoginTouchIDActivity> controller = Robolectric.buildActivity(LoginTouchIDActivity.class);
        try {
            // create() may end only on this one exception; any other is rethrown.
            controller.create();
        } catch (NullPointerException stop) {
            if (!STOP.equals(stop.getMessage())) throw stop;
        }
        // get() still returns the screen after create threw. For 09171234567 (11 digits) that
        // leaves 5 masked digits: 2 + 5 + 4.
        LoginTouchIDActivity touchId = controller.get();
        // The first two and last four digits stay; each digit between is shown as the hidden mask text.
        assertEquals("09" + "40569".repeat(5) + "4567", ((TextView) touchId.findViewById(R.id.tv_number)).getText().toString());

        touchId.findViewById(R.id.tv_usepass).performClick();
        Intent next = shadowOf(touchId).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Unlike the home's log-out, no CLEAR_TOP flag is set here.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
