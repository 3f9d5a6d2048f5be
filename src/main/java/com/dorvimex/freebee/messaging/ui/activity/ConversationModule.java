/*
 * A Dagger module with a single binding that adds ConversationViewModelFactory to a multibound map
 * of view-model factories.
 */
package com.dorvimex.freebee.messaging.ui.activity;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts ConversationViewModel's factory in the view-model factory map.
 */
@Module
public interface ConversationModule {

    /**
     * The key is ConversationViewModel's fully qualified class name, so a lookup by class name
     * finds this factory only while the string matches the class's current name and package.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.messaging.ui.activity.ConversationViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(ConversationViewModelFactory factory);
}
