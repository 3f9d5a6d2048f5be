/*
 * Creates a CallViewModel when the Hilt view-model machinery requests one. The CallRepository,
 * SessionCache and CleverTapAPI providers are injected once and resolved inside create, so none of
 * them is fetched until a view model is needed.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.CallRepository;

import javax.inject.Inject;
import javax.inject.Provider;

// A factory class to generate the CallViewModel
public final class CallViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<SessionCache> cacheProvider;

    public final Provider<CleverTapAPI> clevertapProvider;

    public final Provider<CallRepository> repositoryProvider;

    @Inject
    public CallViewModelFactory(Provider<CallRepository> repositoryProvider, Provider<SessionCache> cacheProvider, Provider<CleverTapAPI> clevertapProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.clevertapProvider = clevertapProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The saved-state handle is ignored. The arguments follow CallViewModel's constructor
        // order: repository, cache, then CleverTap instance.
        return new CallViewModel(this.repositoryProvider.get(), this.cacheProvider.get(), this.clevertapProvider.get());
    }
}
