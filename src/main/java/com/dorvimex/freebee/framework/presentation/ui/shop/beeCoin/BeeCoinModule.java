package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin;

import dagger.Module;

/**
 * Empty Dagger module with no bindings.
 */
@Module
public interface BeeCoinModule {



}
