package com.dorvimex.freebee.messaging.ui.activity;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds ConversationViewModel with a fresh SessionCache from the provider on each create; the
 * saved state handle is not used.
 */
public final class ConversationViewModelFactory implements ViewModelAssistedFactory
{
    public final Provider< SessionCache > cacheProvider;

    @Inject
    public ConversationViewModelFactory( Provider< SessionCache > cacheProvider ){
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ViewModel create( SavedStateHandle handle )
    {
        return new
             ConversationViewModel( cacheProvider.get() );
    }
}
