package com.dorvimex.freebee.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorvimex.freebee.business.data.cache.abstraction.CacheDataSource;
import com.dorvimex.freebee.business.data.cache.abstraction.DataCacheRepository;
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.data.cache.implementation.ContentManagementCacheImpl;
import com.dorvimex.freebee.business.data.cache.implementation.SessionCacheImpl;
import com.dorvimex.freebee.business.data.cache.implementation.SvnCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.abstraction.ContactCache;
import com.dorvimex.freebee.framework.datasource.cache.abstraction.ContentManagementLocalSource;
import com.dorvimex.freebee.framework.datasource.cache.abstraction.PreferencesCache;
import com.dorvimex.freebee.framework.datasource.cache.abstraction.UserCache;
import com.dorvimex.freebee.framework.datasource.cache.implementation.ContactCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.implementation.NotificationCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.implementation.PreferencesCacheImpl;
import com.dorvimex.freebee.framework.datasource.cache.implementation.UserCacheImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The caches: the session and preferences caches over the app's SharedPreferences, and the caches
 * over the Room DAOs of DatabaseModule.
 */
@Module
public interface SessionCacheModule {

    @Binds
    SessionCache sessionCache(SessionCacheImpl impl);

    @Binds
    PreferencesCache preferencesCache(PreferencesCacheImpl impl);

    /**
     * ContactCache and DataCacheRepository declare matching members but are separate bindings with
     * separate implementations.
     */
    @Binds
    ContactCache contactCache(ContactCacheImpl impl);

    @Binds
    UserCache userCache(UserCacheImpl impl);

    /**
     * ContentManagementLocalSource is served by NotificationCacheImpl, not by
     * ContentManagementCacheImpl, which serves CacheDataSource below.
     */
    @Binds
    ContentManagementLocalSource contentManagementLocalSource(NotificationCacheImpl impl);

    @Binds
    CacheDataSource cacheDataSource(ContentManagementCacheImpl impl);

    @Binds
    DataCacheRepository dataCacheRepository(SvnCacheImpl impl);

    /**
     * Every injected SharedPreferences is the app's default preferences file, so all consumers
     * share its keys; the method must be static to sit in an interface module.
     */
    @Provides
    static SharedPreferences sharedPreferences(@ApplicationContext Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
