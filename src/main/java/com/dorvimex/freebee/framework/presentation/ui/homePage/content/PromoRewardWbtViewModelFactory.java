/*
 * Builds PromoRewardWbtViewModel from three Dagger providers, fetching one instance from each on
 * every create call. The field name adsManagerProvider does not match its type: it supplies a
 * ContentManagementManagerImp.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.implementation.ContentManagementManagerImp;

import javax.inject.Inject;
import javax.inject.Provider;

// Creates PromoRewardWbtViewModel from its three injected providers.
public final class PromoRewardWbtViewModelFactory implements ViewModelAssistedFactory
{
  public final Provider<ContentManagementManagerImp> adsManagerProvider;
  public final Provider<SessionCache> cacheProvider;
  public final Provider<CleverTapAPI> clevertapProvider;
  /**
   * Dagger calls this constructor, so bindings must exist for the content manager, the session
   * cache and CleverTapAPI.
   */
  @Inject
  public PromoRewardWbtViewModelFactory(Provider<ContentManagementManagerImp> adsManagerProvider, Provider<SessionCache> cacheProvider, Provider<CleverTapAPI> clevertapProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.cacheProvider = cacheProvider;
    this.clevertapProvider = clevertapProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Arguments are passed as content manager, session cache, CleverTap, in that order. The
    // SavedStateHandle is not used.
    return new PromoRewardWbtViewModel(adsManagerProvider.get(), cacheProvider.get(), clevertapProvider.get());
  }
}
