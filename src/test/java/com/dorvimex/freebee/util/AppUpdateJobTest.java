package com.dorvimex.freebee.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import com.alvolix.sysnetsdk.Sysnet;
import com.dorvimex.freebee.R;
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.FreebeeBackend;

/**
 * The update prompt: the log-in screen checks the remote config's update rule each time it
 * resumes and prompts only when the remote version is newer than the installed 1.0 (the manifest's).
 * The remote config is played here as its server would fill it; its keys are the hidden-string
 * placeholders' text, as AppUpdateChecker asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobTest {
    private FreebeeBackend backend;

    @Before
    public void setUp() {
        backend = FreebeeBackend.start();
        System.setProperty("freebee.api.url", backend.baseUrl());
        System.setProperty("freebee.charset", "UTF-8");
        // Creates the default FirebaseApp. Without it FirebaseRemoteConfig.getInstance throws
        // IllegalStateException.
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create(); // as the system does at start
        Robolectric.buildService(Sysnet.class).create();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The rule AppUpdateChecker reads: automatic mode, no opt-out versions, the given remote version. */
    private Dialog promptOnLoginFor(String remoteVersion) {
        Map<String, Object> config = new HashMap<>();
        config.put("33474", "{\"33477\": false, \"33478\": \"http://localhost/update\", \"33479\": \"v" + remoteVersion
                + "\", \"33484\": [], \"33472\": \"" + remoteVersion + "\"}");
        // Given as defaults, the checker reads these values without any fetch from a server.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // Cleared so that getLatestDialog gives only this login's prompt, and null when none was
        // shown.
        ShadowDialog.reset();
        // setup runs the screen through resume, where the check runs.
        Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theLoginScreenPromptsForAnUpdateOnlyWhenTheRemoteVersionIsNewer() {
        // Equal (1.0) and older (0.9) versions give no prompt.
        assertNull(promptOnLoginFor("1.0"));
        assertNull(promptOnLoginFor("0.9"));

        // 1.10 is newer than the installed 1.0, so a prompt must show.
        Dialog prompt = promptOnLoginFor("1.10");
        assertTrue(prompt.isShowing());
        assertEquals("19111v1.1019112", ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
    }
}
