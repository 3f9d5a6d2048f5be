package com.dorvimex.freebee.framework.presentation.ui.forgotPassword;

import dagger.Module;

/**
 * Empty module with no bindings; it only marks the package for Dagger.
 */
@Module
public interface ForgotPasswordModule
{
}
