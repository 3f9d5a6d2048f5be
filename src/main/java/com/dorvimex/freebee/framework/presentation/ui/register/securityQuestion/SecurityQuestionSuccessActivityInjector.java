/*
 * Declares the injection entry point for the security question success activity.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion;

public interface SecurityQuestionSuccessActivityInjector {
    void inject(SecurityQuestionSuccessActivity activity);
}
