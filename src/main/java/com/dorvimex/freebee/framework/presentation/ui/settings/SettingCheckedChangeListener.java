/*
 * Handles a compound button in the settings fragment. Checking it opens the fragment's biometric
 * prompt, and unchecking it immediately turns biometrics off in the view model's user cache.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings;

import android.widget.CompoundButton;

public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment activity;

    public SettingCheckedChangeListener(SettingsFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Checking only shows the prompt; this listener never sets the biometric flag to true.
            this.activity.showBiometricPrompt();
        } else {
            SettingsFragment.viewModelFor(this.activity).userCache.setBiometricEnabled(false);
        }
    }
}
