/*
 * Declares the injection entry point that fills an OTP verification activity's dependencies.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp;

public interface OtpActivityInjector {
    void inject(OtpVerificationActivity activity);
}
