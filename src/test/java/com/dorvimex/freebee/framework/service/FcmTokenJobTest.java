package com.dorvimex.freebee.framework.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.PushConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.FreebeeBackend;

/** The FCM token: a refreshed FCM token reaches CleverTap, which keeps it as this device's FCM push token. */
@RunWith(RobolectricTestRunner.class)
public class FcmTokenJobTest {

    private FreebeeBackend backend;

    @Before
    public void start() {
        backend = FreebeeBackend.start();
        // Points the app at this test's backend before any app code runs.
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aNewTokenIsHandedToCleverTap() throws Exception {
        // The system creates the messaging service and hands it the new token.
        MyFirebaseInstanceIdService service = Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get();
        service.onNewToken("fcm-token-39");

        Context context = RuntimeEnvironment.getApplication();
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(context);
        String cached = null;
        // The token reaches CleverTap asynchronously. The loop polls for up to 10 s of wall clock
        // and idles the paused main looper each round so posted work runs.
        long until = System.currentTimeMillis() + 10_000;
        while (cached == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            cached = cleverTap.getDevicePushToken(PushConstants.PushType.FCM);
        }
        // A null here means the token never arrived within the 10 s.
        assertEquals("fcm-token-39", cached);
    }
}
