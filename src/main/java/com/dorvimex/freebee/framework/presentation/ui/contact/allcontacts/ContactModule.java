/*
 * Adds ContactViewModelFactory to Dagger's multibound map of view-model factories, keyed by
 * ContactViewModel's fully qualified class name.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts ContactViewModel's factory in the view-model factory map.
 */
@dagger.Module()
public interface ContactModule {

    /**
     * The key is a plain string, so moving or renaming ContactViewModel means editing it by hand.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(ContactViewModelFactory factory);
}
