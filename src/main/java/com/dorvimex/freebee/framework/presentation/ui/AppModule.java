package com.dorvimex.freebee.framework.presentation.ui;

import dagger.Module;

/**
 * Module with no bindings, included in ActivitySubcomponent.
 */
@Module
public interface AppModule {
}
