package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Module;

/**
 * Declares ActivitySubcomponent for AppComponent, which lists this module.
 */
@Module(subcomponents = ActivitySubcomponent.class)
public interface ActivitySubcomponentModule {
}
