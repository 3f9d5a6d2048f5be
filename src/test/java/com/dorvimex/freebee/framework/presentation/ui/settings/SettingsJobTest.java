package com.dorvimex.freebee.framework.presentation.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.TestApp;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.util.Resource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.FreebeeBackend;

/**
 * Settings: the notification switches follow the profile and the server's answer to a toggle. Touch ID stops
 * at SettingsFragment.kt:319 (the key algorithm and key store names are hidden); the contacts and microphone
 * shortcuts ask for permissions and open a settings page whose names are hidden (SettingsClickListener.java,
 * SettingsFragment.kt:78).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private final FreebeeBackend backend = TestApp.startBackend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void turningOffPlanExpiryNoticesIsSavedAndTurnsOffAllNotifications() throws Exception {
        FreebeeHomeActivity home = TestApp.loggedInHome(backend);
        SettingsFragment settings = TestApp.show(home, new SettingsFragment(), null);
        SettingViewModel viewModel = SettingsFragment.viewModelFor(settings);
        // The switches follow the profile, so they are only read once the profile has loaded.
        for (int i = 0; i < 200 && !(viewModel.getProfileLiveData().getValue() instanceof Resource.Success); i++) TestApp.run(20);
        Switch expiry = settings.requireView().findViewById(R.id.allowExpiritySwitch);
        Switch all = settings.requireView().findViewById(R.id.allowNotifSwitch);
        // A new account has every notice on.
        assertTrue(expiry.isChecked());
        assertTrue(all.isChecked());

        // The toggle sends a request. The switches are checked only after the server's answer
        // arrives.
        expiry.performClick();
        for (int i = 0; i < 200 && !(viewModel.getNotificationLiveData().getValue() instanceof Resource.Success); i++) TestApp.run(20);

        // The switches show the server's answer: plan expiry off, so not every notice is on.
        assertFalse(expiry.isChecked());
        // The all-notifications switch is on only while every notice is on, so turning one off
        // clears it.
        assertFalse(all.isChecked());
        // The other notices keep their state. Reminders stays on.
        assertTrue(((Switch) settings.requireView().findViewById(R.id.allowRemindersSwitch)).isChecked());
    }
}
