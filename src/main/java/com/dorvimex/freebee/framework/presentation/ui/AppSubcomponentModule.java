package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Declares AppSubcomponent so that a parent including this module can build it, and gives its
 * builder as the Hilt builder that ActivityComponentManager asks for.
 */
@Module(subcomponents = {AppSubcomponent.class})
public interface AppSubcomponentModule {
    @Binds
    ActivityComponentBuilder activityComponentBuilder(AppSubcomponent.AppSubcomponentBuilder builder);
}
