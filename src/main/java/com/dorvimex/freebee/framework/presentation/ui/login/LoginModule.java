package com.dorvimex.freebee.framework.presentation.ui.login;

/**
 * This module declares no bindings.
 */
@dagger.Module
public interface LoginModule {
}
