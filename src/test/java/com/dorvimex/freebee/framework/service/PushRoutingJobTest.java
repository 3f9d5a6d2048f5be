package com.dorvimex.freebee.framework.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.FreebeeBackend;

/**
 * Push routing: a data push is handed to the messaging service as the system would, and
 * its type decides where it goes. The pushes are played here as the push server would send them;
 * their keys and type values are the hidden-string placeholders' text, as the service reads them.
 * A plain notification push stops at MyFirebaseInstanceIdService.kt:101 (a hidden system service
 * name), so it is not here.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingJobTest {
    private FreebeeBackend backend;
    private MyFirebaseInstanceIdService service;

    @Before
    public void start() {
        backend = FreebeeBackend.start();
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        // Built after the properties are set, so the service sees this test's backend.
        service = Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void callPushesStartTheCallServicesAndKeepTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        // A call push with no caller details starts IncomingCallService. getNextStartedService
        // takes started services in order, so the next check sees only the second push's service.
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("25457", "25458").build());
        assertEquals(IncomingCallService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // An incoming call while the app is in the background: the caller is kept for the call
        // screens and the call notification service starts.
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("25457", "25459")
                .addData("25461", "Alice").addData("25460", "+639171234567").build());
        assertEquals(CallNotifService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // A fresh cache over the default preferences, so the caller is checked as it was stored,
        // not through an object the service holds.
        SessionCacheImpl cache = new SessionCacheImpl(new PreferencesCacheImpl(
                PreferenceManager.getDefaultSharedPreferences(app), CleverTapAPI.getDefaultInstance(app)));
        assertEquals("Alice", cache.callName());
        // The number is kept as sent, with its plus sign.
        assertEquals("+639171234567", cache.phoneNumber());
    }
}
