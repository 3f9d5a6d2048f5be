/*
 * Builds PremiumEndCallViewModel for the assisted view-model map. Dagger injects two Providers,
 * and each create call pulls an AdsManagerContract and a SessionCache from them at that moment.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PremiumEndCallViewModelFactory implements ViewModelAssistedFactory {

    /**
     * These are held as Providers, so the dependencies are resolved when create runs, not when the
     * factory is constructed.
     */
    public final Provider<AdsManagerContract> premiumManagerProvider;

    public final Provider<SessionCache> cacheProvider;

	@Override
	public ViewModel create(SavedStateHandle modelClass){
		return new PremiumEndCallViewModel(premiumManagerProvider.get(), cacheProvider.get());
	}

    @Inject
    public PremiumEndCallViewModelFactory(Provider<AdsManagerContract> premiumManagerProvider,
                                          Provider<SessionCache> cacheProvider) {
        this.premiumManagerProvider = premiumManagerProvider;
        this.cacheProvider = cacheProvider;
    }
}
