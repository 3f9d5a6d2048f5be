package com.dorvimex.freebee.framework.presentation.ui.getStarted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.common.LocationPermissionHelper;
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity;
import com.dorvimex.freebee.framework.service.FetchAddressIntentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import stubs.backend.FreebeeBackend;

/**
 * First run: Get Started asks for the location, opens registration and hands the coordinates to the
 * address look-up. The look-up service reads them under other hidden extra keys than the screen writes
 * (FetchAddressIntentService.kt:58, "41917"/"41920" against GetStartedActivity.kt:26, "45440"/"45441"),
 * so it is not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class GetStartedJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void getStartedWithALocationOpensRegistrationAndLooksTheAddressUp() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Granted up front, so pressing Get Started goes on without asking for permission.
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(14.5995);
        here.setLongitude(120.9842);
        here.setTime(System.currentTimeMillis());
        // The provider is enabled and a location simulated before the screen opens, so a location
        // is already there when the button is pressed.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);

        GetStartedActivity getStarted = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        getStarted.findViewById(R.id.btn_getstarted).performClick();

        // getNextStartedActivity returns the started intents in order, so registration is the
        // first screen opened.
        assertEquals(RegisterActivity.class.getName(), shadowOf(getStarted).getNextStartedActivity().getComponent().getClassName());
        Intent lookUp = shadowOf(getStarted).getNextStartedService();
        assertEquals(FetchAddressIntentService.class.getName(), lookUp.getComponent().getClassName());
        // The coordinates travel as text, so the decimal text must match exactly: 14.5995, not
        // 14.59950.
        assertEquals("14.5995", lookUp.getStringExtra("45440"));
        assertEquals("120.9842", lookUp.getStringExtra("45441"));
        // Pressing the button records that the screen was shown and then finishes it.
        assertTrue(TestApp.sessionCache().isGetStartedShown());
        assertTrue(getStarted.isFinishing());
    }

    @Test
    public void refusingTheLocationStillOpensRegistrationWithoutALookUp() {
        GetStartedActivity getStarted = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        getStarted.findViewById(R.id.btn_getstarted).performClick();
        // With no grant, the click asks for the location under the helper's request code.
        assertEquals(LocationPermissionHelper.REQUEST_CODE, shadowOf(getStarted).getLastRequestedPermission().requestCode);

        // Both permissions are refused, in the same order as the helper's list.
        getStarted.onRequestPermissionsResult(LocationPermissionHelper.REQUEST_CODE, LocationPermissionHelper.Companion.getPERMISSIONS(),
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals(RegisterActivity.class.getName(), shadowOf(getStarted).getNextStartedActivity().getComponent().getClassName());
        // With no location, no look-up service is started.
        assertNull(shadowOf(getStarted).getNextStartedService());
    }
}
