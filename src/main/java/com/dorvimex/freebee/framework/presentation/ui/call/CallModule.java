package com.dorvimex.freebee.framework.presentation.ui.call;

/**
 * Empty Dagger module; it adds no bindings.
 */
@dagger.Module
public interface CallModule {
}
