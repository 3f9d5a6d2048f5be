/*
 * Service-level Dagger subcomponent with no modules of its own, installed under AppComponent
 * through ServiceSubcomponentModule. Hilt's ServiceComponentManager fetches its builder, and it
 * carries injection for the three service injector interfaces.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import com.dorvimex.freebee.framework.service.CallNotifServiceInjector;
import com.dorvimex.freebee.framework.service.FetchAddressServiceInjector;
import com.dorvimex.freebee.framework.service.FirebaseServiceInjector;

import dagger.Subcomponent;

/**
 * [Service]-level component
 */
@Subcomponent
public abstract class ServiceSubcomponent implements
        CallNotifServiceInjector,
        FetchAddressServiceInjector,
        FirebaseServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
}
