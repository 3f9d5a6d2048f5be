/*
 * Assisted factory that builds a ContactsWorker for WorkManager through Hilt. It holds providers
 * for two DAOs, AppExecutors and SessionCache, and combines them with the context and parameters
 * WorkManager passes in. Dependencies are resolved each time a worker is created, not when the
 * factory itself is built.
 */
package com.dorvimex.freebee.framework.service;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import javax.inject.Inject;

public final class ContactsWorkerFactory implements androidx.hilt.work.WorkerAssistedFactory {
    public final javax.inject.Provider<com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDao> userDaoProvider;
    public final javax.inject.Provider<com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDao> contactDaoProvider;
    public final javax.inject.Provider<com.dorvimex.freebee.util.AppExecutors> utilsProvider;
    public final javax.inject.Provider<com.dorvimex.freebee.business.data.cache.abstraction.SessionCache> cacheProvider;

    @Inject
    public ContactsWorkerFactory(javax.inject.Provider<com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDao> userDaoProvider, javax.inject.Provider<com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDao> contactDaoProvider, javax.inject.Provider<com.dorvimex.freebee.util.AppExecutors> utilsProvider, javax.inject.Provider<com.dorvimex.freebee.business.data.cache.abstraction.SessionCache> cacheProvider) {
        this.userDaoProvider = userDaoProvider;
        this.contactDaoProvider = contactDaoProvider;
        this.utilsProvider = utilsProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ListenableWorker create(
            final Context appContext, final WorkerParameters workerParams) {
        // Each call invokes get on every provider, so whether workers share instances depends on
        // how those types are bound.
        return new ContactsWorker(appContext, workerParams, userDaoProvider.get(), contactDaoProvider.get(), utilsProvider.get(), cacheProvider.get());
    }
}
