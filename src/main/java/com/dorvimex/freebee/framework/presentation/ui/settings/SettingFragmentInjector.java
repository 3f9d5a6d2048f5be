/*
 * Declares the injection entry point for the settings fragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings;

public interface SettingFragmentInjector {
    void inject(SettingsFragment fragment);
}
