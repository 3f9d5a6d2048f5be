package com.dorvimex.freebee.framework.presentation.ui.customView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.business.data.domain.FirebaseData;
import com.dorvimex.freebee.messaging.ui.activity.CameraActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.FreebeeBackend;

/**
 * Forced log-out when the account is used on another device: a screen built on ForceLogoutActivity (here the
 * chat's camera) watches the user's node in the realtime database, whose path is hidden ("38951"
 * then the user's number), and logs the user out once another device's token is written there.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceLogoutJobTest {
    // A user of its own: screens other tests leave open listen on their own users' nodes.
    private static final String MIN = "09175550001";
    private final FreebeeBackend backend = TestApp.startBackend();
    /**
     * The node sits under this test's own number, so writes here reach only this test's screen.
     */
    private final DatabaseReference userNode = FirebaseDatabase.getInstance().getReference("38951").child(MIN);
    private ActivityController<CameraActivity> camera;

    /** The database and the sign-in outlive a test: the screen stops listening, the node is emptied, the user signed out. */
    @After
    public void stop() {
        // camera stays null when the test fails before the screen is built.
        if (camera != null) camera.pause().stop().destroy();
        // Writing null removes the node, so the next run starts with no token stored there.
        userNode.setValue(null);
        FirebaseAuth.getInstance().signOut();
        backend.stop();
    }

    @Test
    public void anotherDevicesTokenLogsThisOneOut() throws Exception {
        backend.addAccount(MIN, "Secret-123", "Ana", "Cruz");
        TestApp.logIn(backend, MIN, "Secret-123");
        // The screen compares this stored token with the one written to the node.
        TestApp.sessionCache().saveDeviceToken("this-phone");
        // Signed in so the log-out shows as the current user turning null.
        FirebaseAuth.getInstance().signInWithCustomToken("firebase-token");
        // The node starts with this phone's own token, so just opening the screen must not log
        // out.
        userNode.setValue(new FirebaseData("this-phone", MIN));

        camera = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity screen = camera.get();
        // Lets the listener deliver the node's first value before anything is checked.
        TestApp.run(200);
        // This phone's own token is no reason to log out.
        assertFalse(screen.logoutDialog.isShowing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        // Only the token changes; the number stays the same.
        userNode.setValue(new FirebaseData("other-phone", MIN));
        TestApp.run(200);
        assertTrue(screen.logoutDialog.isShowing());
        assertEquals("38949", ((TextView) screen.logoutDialog.getView().findViewById(R.id.dialog_title)).getText().toString());
        // The sign-out happens while the dialog is still up, before the user answers it.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
