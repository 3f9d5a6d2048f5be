package com.dorvimex.freebee.framework.presentation.ui.profile;

/**
 * Empty module; it declares no bindings.
 */
@dagger.Module
public interface ProfileModule {
}
