package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Declares ViewModelSubcomponent for AppSubcomponent; its builder is the one Hilt's view-model
 * factories take.
 */
@Module(subcomponents = {ViewModelSubcomponent.class})
public interface ViewModelSubcomponentModule {
    @Binds
    ViewModelComponentBuilder viewModelComponentBuilder(ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
}
