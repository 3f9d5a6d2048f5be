package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword;

import dagger.Module;

/**
 * Empty module with no bindings of its own.
 */
@Module
public interface ResetPasswordModule {
}
