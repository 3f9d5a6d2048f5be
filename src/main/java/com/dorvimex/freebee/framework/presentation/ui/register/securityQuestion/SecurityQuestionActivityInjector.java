/*
 * Declares the injection entry point for the security question activity.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion;

public interface SecurityQuestionActivityInjector {
    void inject(SecurityQuestionActivity activity);
}
