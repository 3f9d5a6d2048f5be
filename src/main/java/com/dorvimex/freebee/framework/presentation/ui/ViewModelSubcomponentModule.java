package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Module;

/**
 * Declares ViewModelSubcomponent for AppSubcomponent.
 */
@Module(subcomponents = {ViewModelSubcomponent.class})
public interface ViewModelSubcomponentModule {
}
