package com.dorvimex.freebee.framework.presentation.ui.settings;

import dagger.Module;

/**
 * Empty module.
 */
@Module
public interface SettingModule {

}
