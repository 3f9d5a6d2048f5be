package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Declares FragmentSubcomponent for AppSubcomponent, which lists this module, and gives its builder
 * as the Hilt builder that FragmentComponentManager asks for.
 */
@Module(subcomponents = {FragmentSubcomponent.class})
public interface FragmentSubcomponentModule {
    @Binds
    FragmentComponentBuilder fragmentComponentBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
}
