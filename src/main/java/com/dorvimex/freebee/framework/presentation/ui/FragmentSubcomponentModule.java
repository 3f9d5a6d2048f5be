package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Module;

/**
 * Declares FragmentSubcomponent for AppSubcomponent, which lists this module.
 */
@Module(subcomponents = {FragmentSubcomponent.class})
public interface FragmentSubcomponentModule {
}
