package com.dorvimex.freebee.framework.presentation.ui.account.deactivate;

/**
 * Empty Dagger module; it contributes no bindings here.
 */
@dagger.Module
public interface DeactivateModule {
}
