package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Declares ActivitySubcomponent for AppComponent, which lists this module, and gives its builder
 * as the Hilt builder that ActivityRetainedComponentManager asks AppComponent for.
 */
@Module(subcomponents = ActivitySubcomponent.class)
public interface ActivitySubcomponentModule {
    @Binds
    ActivityRetainedComponentBuilder retainedComponentBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
}
