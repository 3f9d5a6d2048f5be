package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion;

import dagger.Module;

/**
 * Empty module.
 */
@Module
public interface SecurityQuestionModule {

}
