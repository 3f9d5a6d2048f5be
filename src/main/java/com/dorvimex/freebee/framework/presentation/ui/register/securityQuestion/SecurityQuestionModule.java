/*
 * Dagger module that adds one entry to the string-keyed multibinding map of assisted view-model
 * factories.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts SecurityQuestionViewModel's factory in the view-model factory map.
 */
@Module
public interface SecurityQuestionModule {

    /**
     * The key is the view model's fully qualified class name. Dagger rejects a second binding with
     * the same key in this map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(SecurityQuestionViewModelFactory factory);
}
