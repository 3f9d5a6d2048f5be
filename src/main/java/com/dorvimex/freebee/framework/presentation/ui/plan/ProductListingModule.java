package com.dorvimex.freebee.framework.presentation.ui.plan;

/**
 * Empty module; it declares no bindings.
 */
@dagger.Module
public interface ProductListingModule {
}
