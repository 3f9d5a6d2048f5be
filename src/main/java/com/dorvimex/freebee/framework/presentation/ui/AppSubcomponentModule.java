package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Module;

/**
 * Declares AppSubcomponent so that a parent including this module can build it.
 */
@Module(subcomponents = {AppSubcomponent.class})
public interface AppSubcomponentModule {
}
