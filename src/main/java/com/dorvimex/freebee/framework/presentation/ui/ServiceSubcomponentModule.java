package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Dagger module declaring [ServiceSubcomponent]; its builder is the Hilt builder that
 * ServiceComponentManager asks for.
 */
@Module(subcomponents = {ServiceSubcomponent.class})
public interface ServiceSubcomponentModule {
    @Binds
    ServiceComponentBuilder serviceComponentBuilder(ServiceSubcomponent.ServiceSubcomponentBuilder builder);
}
