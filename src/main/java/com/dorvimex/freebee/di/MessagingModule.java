package com.dorvimex.freebee.di;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.implementation.ContentManagementManagerImp;
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp;
import com.dorvimex.freebee.framework.datasource.network.repository.ContentManagementRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.NotificationRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The managers of the messages the app receives: notifications and managed content.
 */
@Module
public final class MessagingModule {

    /**
     * Unscoped, so every injection gets a new NotificationManagerImp; the SessionCache follows its
     * own binding.
     */
    @Provides
    static NotificationManagerImp notificationManager(NotificationRepository repository,
            SessionCache cache) {
        return new NotificationManagerImp(repository, cache);
    }

    /**
     * Receives the same SessionCache binding as notificationManager, the one from
     * SessionCacheModule.
     */
    @Provides
    static ContentManagementManagerImp contentManagementManager(
            ContentManagementRepository repository, SessionCache cache) {
        return new ContentManagementManagerImp(repository, cache);
    }
}
