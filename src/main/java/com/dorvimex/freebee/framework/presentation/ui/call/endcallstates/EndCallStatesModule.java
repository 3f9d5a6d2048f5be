package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates;

/**
 * Empty Hilt module; it declares no bindings.
 */
@dagger.Module
public interface EndCallStatesModule {
}
