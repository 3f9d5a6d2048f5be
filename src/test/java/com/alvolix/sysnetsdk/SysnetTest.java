package com.alvolix.sysnetsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvimex.freebee.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SysnetTest {

    /** Writes down each callback, as a screen listening to Sysnet would see it. */
    static class Recorder implements CallListener, MessageListener, StateListener {
        /**
         * Callbacks are kept in arrival order, and the assertions check that order.
         */
        final List<String> events = new ArrayList<>();

        @Override public void onIncoming() { events.add("incoming"); }
        @Override public void onHangUp() { events.add("hangUp"); }
        @Override public void onNetworkChanged() { events.add("networkChanged"); }
        @Override public void onLoaded() { events.add("loaded"); }
        @Override public void onOpened() { events.add("opened"); }
        @Override public void onError() { events.add("error"); }
        @Override public void onState(int state) { events.add("state" + state); }

        /**
         * Returns and clears, so each assertion sees only what arrived since the last take.
         */
        List<String> take() {
            List<String> taken = new ArrayList<>(events);
            events.clear();
            return taken;
        }
    }

    private ServiceController<Sysnet> service;
    private final Recorder screen = new Recorder();

    @Before
    public void startService() {
        // The app starts the service and waits for Sysnet.e(); Robolectric creates it here.
        service = Robolectric.buildService(Sysnet.class).create();
        // Every test relies on e() being true once the service has been created.
        assertTrue(Sysnet.e());
    }

    @After
    public void stopService() {
        // The call handler is static. Clearing it keeps this test's recorder out of the next test.
        Sysnet.getCallHandler().incomingListener = null;
        Sysnet.getCallHandler().messageListener = null;
        service.destroy();
    }

    @Test
    public void registrationReportsItsStateToTheStateListener() {
        // Reset comes before the listener is set, so earlier registration state isn't reported to
        // this test.
        Sysnet.getInstance().reset();
        Sysnet.getInstance().stateListener = screen;

        // With an empty password the states end at 2, with a password at 1. Both pass through 0
        // first.
        Sysnet.d().a("639170000001", "", "sip.test", AppConfig.transportType);
        assertEquals(Arrays.asList("state0", "state2"), screen.take());

        Sysnet.d().a("639170000001", "secret", "sip.test", AppConfig.transportType);
        assertEquals(Arrays.asList("state0", "state1"), screen.take());

        // Clearing the proxy config reports state 3 alone.
        Sysnet.q.clearProxyConfig();
        assertEquals(Arrays.asList("state3"), screen.take());
    }

    @Test
    public void placedCallReachesTheCallListenerAndHangsUp() {
        Sysnet.getInstance().login("639170000001", "secret", "sip.test", AppConfig.transportType);
        Sysnet.getInstance().listener = screen;

        // Placing a call fires networkChanged and then loaded, and one call exists before the far
        // end answers.
        Sysnet.getInstance().startCall("639170000002", Sysnet.CallType.Free, "3", Sysnet.NetworkType.ONNET,
                "5", "6", "7", "8", "9", "10", "PH");
        assertEquals(Arrays.asList("networkChanged", "loaded"), screen.take());
        assertEquals(1, Sysnet.core.getCallsNb());

        Sysnet.core.farEnd().answer();
        assertEquals(Arrays.asList("incoming"), screen.take());

        // Tones sent by d().a and by sendTones reach the far end in the order sent.
        Sysnet.d().a('5');
        Sysnet.getInstance().sendTones("#", RuntimeEnvironment.getApplication());
        assertEquals("5#", Sysnet.core.farEnd().dtmfs());

        Sysnet.getInstance().hangUp();
        // Hanging up fires hangUp and then opened twice, and afterwards no call is left.
        assertEquals(Arrays.asList("hangUp", "opened", "opened"), screen.take());
        assertEquals(0, Sysnet.core.getCallsNb());
    }

    @Test
    public void incomingCallReachesTheHandlerAndIsAcceptedOrDeclined() {
        Sysnet.getInstance().login("639170000001", "secret", "sip.test", AppConfig.transportType);
        Sysnet.getCallHandler().incomingListener = screen;
        Sysnet.getCallHandler().messageListener = screen;

        // A ring-in fires loaded only. incoming waits until accept.
        Sysnet.core.farEnd().ringIn("sip:639170000003@sip.test");
        assertEquals(Arrays.asList("loaded"), screen.take());
        Sysnet.getCallHandler().accept();
        assertEquals(Arrays.asList("incoming"), screen.take());
        Sysnet.core.farEnd().hangUp();
        assertEquals(Arrays.asList("hangUp", "opened", "opened"), screen.take());

        Sysnet.core.farEnd().ringIn("sip:639170000003@sip.test");
        // The ring's events are dropped, so only the decline's events are checked.
        screen.take();
        Sysnet.getCallHandler().decline();
        assertEquals(Arrays.asList("hangUp", "opened", "opened"), screen.take());
        assertEquals(0, Sysnet.core.getCallsNb());
    }
}
