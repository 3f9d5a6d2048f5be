/*
 * Tells Dagger how to build the CleverTap and Firebase Analytics SDK objects, and the analytics
 * and balance managers built on them. Firebase Analytics flows into AnalyticsManagerImp.
 * ProfileRepository and SessionCache flow into BalanceManagerImp, which is exposed only as
 * AdsManagerContract.
 */
package com.dorvimex.freebee.di;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract;
import com.dorvimex.freebee.business.manager.abstraction.AnalyticsManager;
import com.dorvimex.freebee.business.manager.implementation.AnalyticsManagerImp;
import com.dorvimex.freebee.business.manager.implementation.BalanceManagerImp;
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The analytics SDKs and the managers over them and over the balance.
 */
@Module
public final class AppModule {

    @Provides
    static CleverTapAPI cleverTap(@ApplicationContext Context context) {
        // Returns the SDK's shared default instance for the application context.
        return CleverTapAPI.getDefaultInstance(context);
    }

    @Provides
    static FirebaseAnalytics firebaseAnalytics(@ApplicationContext Context context) {
        // getInstance returns one process-wide object, so this unscoped provider still hands out
        // the same instance every time.
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    static AnalyticsManager analyticsManager(FirebaseAnalytics firebaseAnalytics) {
        return new AnalyticsManagerImp(firebaseAnalytics);
    }

    /**
     * Code asking for AdsManagerContract receives BalanceManagerImp. The provider is unscoped, so
     * each injection point gets its own manager.
     */
    @Provides
    static AdsManagerContract adsManager(ProfileRepository profileRepository, SessionCache cache) {
        return new BalanceManagerImp(profileRepository, cache);
    }
}
