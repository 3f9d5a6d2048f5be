package com.dorvimex.freebee.framework.presentation.ui;

import com.dorvimex.freebee.framework.service.CallNotifService_GeneratedInjector;
import com.dorvimex.freebee.framework.service.FetchAddressService_GeneratedInjector;
import com.dorvimex.freebee.framework.service.FirebaseService_GeneratedInjector;

import dagger.Subcomponent;

/**
 * [Service]-level component
 */
@Subcomponent
public abstract class ServiceSubcomponent implements
        CallNotifService_GeneratedInjector,
        FetchAddressService_GeneratedInjector,
        FirebaseService_GeneratedInjector,
        dagger.hilt.internal.a {
    /**
     * Builder for ServiceSubcomponent; it inherits its methods from the Hilt builder interface.
     */
    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends dagger.hilt.android.internal.builders.d {
    }
}
