package com.dorvimex.freebee.framework.presentation.ui.register;

import dagger.Module;

/**
 * Empty module with no bindings.
 */
@Module
public interface RegisterModule {
}
