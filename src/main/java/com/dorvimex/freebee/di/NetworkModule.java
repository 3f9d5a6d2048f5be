/*
 * Tells Dagger how to build the network repositories and the content-management network source.
 * Fourteen repositories take only the application context and SessionCache. ContactRepository and
 * ProfileRepository also take Room DAOs from DatabaseModule and AppExecutors.
 * ContentManagementRepository and SVNRepository take a cache data source and AppExecutors. No
 * provider here is scoped, so every injection point receives a fresh instance, and any state a
 * repository keeps in its fields is not shared between two classes that inject it.
 */
package com.dorvimex.freebee.di;

import android.content.Context;

import com.dorvimex.freebee.business.data.cache.abstraction.CacheDataSource;
import com.dorvimex.freebee.business.data.cache.abstraction.DataCacheRepository;
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.data.network.abstraction.ContentManagementNetwork;
import com.dorvimex.freebee.business.data.network.implementation.ContentManagementNetworkImp;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.BalanceDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.DbProfileDao;
import com.dorvimex.freebee.framework.datasource.network.api.NetworkApiMarker;
import com.dorvimex.freebee.framework.datasource.network.implementation.NetworkDataSource;
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.AdsRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.AuthRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.CallRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ContactRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ContentManagementRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.EmptyRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ForgotPasswordRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.LoadviaRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.NotificationRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.PaasRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.PasaCoinRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ProductListingRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.RegisterRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.SVNRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.TransactionRepository;
import com.dorvimex.freebee.util.AppExecutors;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import retrofit2.Retrofit;

import strings.p;

/**
 * The repositories, each a RetrofitClient over the application context, and the content-management
 * network source.
 */
@Module
public final class NetworkModule {

    /**
     * Built from the application context rather than an activity's, so a repository can outlive
     * any screen without holding a reference to it. The same holds for every provider below.
     */
    @Provides
    static AccountRepository accountRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new AccountRepository(context, cache);
    }

    @Provides
    static AdsRepository adsRepository(@ApplicationContext Context context, SessionCache cache) {
        return new AdsRepository(context, cache);
    }

    /**
     * Like the other context-and-cache repositories, each one gets the same SessionCache binding,
     * so session values written through one repository are the ones the others read.
     */
    @Provides
    static AuthRepository authRepository(@ApplicationContext Context context, SessionCache cache) {
        return new AuthRepository(context, cache);
    }

    @Provides
    static CallRepository callRepository(@ApplicationContext Context context, SessionCache cache) {
        return new CallRepository(context, cache);
    }

    @Provides
    static EmptyRepository emptyRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new EmptyRepository(context, cache);
    }

    @Provides
    static ForgotPasswordRepository forgotPasswordRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new ForgotPasswordRepository(context, cache);
    }

    @Provides
    static LoadviaRepository loadviaRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new LoadviaRepository(context, cache);
    }

    /**
     * A new LoginRepository is made for each class that injects it; two screens injecting it do
     * not share one object.
     */
    @Provides
    static LoginRepository loginRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new LoginRepository(context, cache);
    }

    @Provides
    static NotificationRepository notificationRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new NotificationRepository(context, cache);
    }

    @Provides
    static PaasRepository paasRepository(@ApplicationContext Context context, SessionCache cache) {
        return new PaasRepository(context, cache);
    }

    /**
     * Takes the same two arguments as the repositories above; nothing distinguishes its wiring
     * from theirs.
     */
    @Provides
    static PasaCoinRepository pasaCoinRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new PasaCoinRepository(context, cache);
    }

    @Provides
    static ProductListingRepository productListingRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new ProductListingRepository(context, cache);
    }

    @Provides
    static RegisterRepository registerRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new RegisterRepository(context, cache);
    }

    @Provides
    static TransactionRepository transactionRepository(@ApplicationContext Context context,
            SessionCache cache) {
        return new TransactionRepository(context, cache);
    }

    /**
     * ContactDataDao and ContactDao both come from the singleton AppDatabase. The constructor
     * takes them in the same order as this method's parameters, contactDataDao first, and the two
     * are different types, so a swap would not compile.
     */
    @Provides
    static ContactRepository contactRepository(@ApplicationContext Context context,
            ContactDataDao contactDataDao, ContactDao contactDao, AppExecutors executors,
            SessionCache cache) {
        return new ContactRepository(context, contactDataDao, contactDao, executors, cache);
    }

    /**
     * AppModule hands this repository to BalanceManagerImp, so the balance behind
     * AdsManagerContract comes through here. BalanceDao and DbProfileDao share the one database
     * with the contact DAOs.
     */
    @Provides
    static ProfileRepository profileRepository(@ApplicationContext Context context,
            DbProfileDao profileDao, BalanceDao balanceDao, AppExecutors executors,
            SessionCache cache) {
        return new ProfileRepository(context, profileDao, balanceDao, executors, cache);
    }

    /**
     * Receives a CacheDataSource for its content rather than a DAO. ContentManagementDao from
     * DatabaseModule is not passed in here.
     */
    @Provides
    static ContentManagementRepository contentManagementRepository(
            @ApplicationContext Context context, CacheDataSource contentCache,
            AppExecutors executors, SessionCache cache) {
        return new ContentManagementRepository(context, contentCache, executors, cache);
    }

    /**
     * Receives a DataCacheRepository rather than SvnDao directly, alongside the shared executors
     * and session cache.
     */
    @Provides
    static SVNRepository svnRepository(@ApplicationContext Context context,
            DataCacheRepository svnCache, AppExecutors executors, SessionCache cache) {
        return new SVNRepository(context, svnCache, executors, cache);
    }

    /**
     * Builds its own Retrofit instance instead of going through a repository's client, and builds
     * a new one on every injection because the provider is unscoped. If the base URL has a path,
     * it must end in '/' or Retrofit's baseUrl throws IllegalArgumentException.
     */
    @Provides
    static ContentManagementNetwork contentManagementNetwork() {
        // The same base URL as RetrofitClient's.
        NetworkApiMarker service = new Retrofit.Builder().baseUrl(p.a(37427)).build()
                .create(NetworkApiMarker.class);
        // NetworkDataSource wraps the Retrofit service, and ContentManagementNetworkImp wraps
        // that, so callers see only the ContentManagementNetwork type.
        return new ContentManagementNetworkImp(new NetworkDataSource(service));
    }
}
