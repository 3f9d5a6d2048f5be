package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Module;

/**
 * Dagger module declaring [ServiceSubcomponent]
 */
@Module(subcomponents = {ServiceSubcomponent.class})
public interface ServiceSubcomponentModule {
}
