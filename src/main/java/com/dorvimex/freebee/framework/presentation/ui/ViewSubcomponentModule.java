package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Module;

/**
 * Dagger module declaring [ViewSubcomponent]
 */
@Module(subcomponents = {ViewSubcomponent.class})
public interface ViewSubcomponentModule {
}
