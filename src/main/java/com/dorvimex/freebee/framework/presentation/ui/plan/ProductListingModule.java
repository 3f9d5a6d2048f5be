/*
 * Dagger module with a single binding for the product listing view-model factory.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts ProductListingViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface ProductListingModule {

    /**
     * The key must match ProductListingViewModel's fully qualified class name exactly, so a rename
     * or package move must update this string as well.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.plan.ProductListingViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(ProductListingViewModelFactory factory);
}
