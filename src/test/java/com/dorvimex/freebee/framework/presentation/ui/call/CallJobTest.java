package com.dorvimex.freebee.framework.presentation.ui.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.business.data.domain.CallLog;
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment2;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.framework.service.CallNotifService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.FreebeeBackend;

/**
 * Receiving a call and after the call. The ringing, connected and incoming call screens stop in onCreate on a
 * hidden system service name before any control is wired (OutgoingCallActivity.kt:80 and CallActivity.kt:126,
 * the power manager; IncomingCallActivity.kt:61, the audio manager), so the in-call controls have no test and
 * an incoming call is followed only up to its call notification. The end-call screen is opened as the call
 * screen opens it, with the call's log; its app-to-app summary (EndCallFragment) stops at EndCallFragment.kt:74
 * (hidden colour).
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend.
     */
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aCallRingingInTheBackgroundShowsACallNotificationThatOpensTheIncomingCallScreen() {
        // The service the incoming-call push starts while the app is in the background (see PushRoutingJobTest).
        CallNotifService service = Robolectric.buildService(CallNotifService.class).create().startCommand(0, 1).get();
        // The service must go to the foreground with a call-category notification. Its full-screen
        // intent is what opens IncomingCallActivity.
        Notification ringing = shadowOf(service).getLastForegroundNotification();
        assertEquals(Notification.CATEGORY_CALL, ringing.category);
        assertEquals(IncomingCallActivity.class.getName(),
                shadowOf(ringing.fullScreenIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aFreeVoiceCallsSummaryShowsTheCalleeAndCallAgainAsksTheServerForANewCall() throws Exception {
        // Both accounts are needed: the caller logs in, and the callee is the number that call
        // again dials.
        backend.addAccount("09171234567", "Secret-123", "Ana", "Cruz");
        backend.addAccount("09181234567", "Other-456", "Ben", "Reyes");
        TestApp.logIn(backend, "09171234567", "Secret-123");
        // The log as CallActivity.endCall builds it for a free voice call (its call type as the session keeps it).
        CallLog log = new CallLog("Ben Reyes", "09181234567", true, 125000L, "", "8379", "8368", "");
        // The call's log is passed under the extra key "8369", as it stands, which is how the
        // summary fragment finds it.
        EndCallActivity end = Robolectric.buildActivity(EndCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EndCallActivity.class).putExtra("8369", log)).setup().get();
        EndCallFragment2 summary = (EndCallFragment2) end.getSupportFragmentManager().findFragmentById(R.id.end_call_container);
        View screen = summary.requireView();
        assertEquals("Ben Reyes", ((TextView) screen.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("09181234567", ((TextView) screen.findViewById(R.id.txt_number)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ic_freebee).getVisibility());

        // Read before the click, so the wait below can tell when the server's answer has replaced
        // it.
        String before = summary.getCallerId();
        screen.findViewById(R.id.btn_action).performClick();
        // Waits up to 100 rounds of 50 ms for the caller id to change.
        for (int i = 0; i < 100 && summary.getCallerId().equals(before); i++) TestApp.run(50);
        // The server's call token is 32 lowercase hex characters.
        assertTrue(summary.getCallerId(), summary.getCallerId().matches("[0-9a-f]{32}")); // the server's call token
        SessionCacheImpl cache = TestApp.sessionCache();
        // Call again also stores the callee's name and number in the session cache.
        assertEquals("Ben Reyes", cache.callName());
        assertEquals("09181234567", cache.phoneNumber());

        screen.findViewById(R.id.btn_back_to_home).performClick();
        // Back to home must start the home activity.
        assertEquals(FreebeeHomeActivity.class.getName(), shadowOf(end).getNextStartedActivity().getComponent().getClassName());
    }
}
