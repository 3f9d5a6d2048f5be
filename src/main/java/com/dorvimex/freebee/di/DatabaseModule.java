/*
 * Tells Dagger how to build the app's single Room database and expose each DAO from it. Only the
 * database is scoped. The DAO providers are unscoped, but every one of them asks that same
 * AppDatabase, so all DAOs in the app, including those that NetworkModule passes to
 * ContactRepository and ProfileRepository, work on one database instance.
 */
package com.dorvimex.freebee.di;

import android.content.Context;

import androidx.room.Room;

import com.dorvimex.freebee.framework.datasource.cache.db.AppDatabase;
import com.dorvimex.freebee.framework.datasource.cache.db.ContactNumberDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.BalanceDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContentManagementDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.DbProfileDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.SvnDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The Room database, one instance for the application, and its DAOs.
 */
@Module
public final class DatabaseModule {

    @Provides
    @Singleton
    static AppDatabase appDatabase(@ApplicationContext Context context) {
        // No migrations, no destructive fallback and no allowMainThreadQueries are set. As a
        // result, DAO queries must run off the main thread, and raising the schema version without
        // adding a migration makes opening the database fail.
        return Room.databaseBuilder(context, AppDatabase.class, AppDatabase.databaseName()).build();
    }

    @Provides
    static ContactDao contactDao(AppDatabase database) {
        return database.contactDao();
    }

    @Provides
    static ContactDataDao contactDataDao(AppDatabase database) {
        return database.contactDataDao();
    }

    @Provides
    static DbProfileDao dbProfileDao(AppDatabase database) {
        return database.dbProfileDao();
    }

    /**
     * ContactNumberDao is imported from the db package rather than db.dao, unlike the other DAOs
     * here.
     */
    @Provides
    static ContactNumberDao contactNumberDao(AppDatabase database) {
        return database.contactNumberDao();
    }

    @Provides
    static SvnDao svnDao(AppDatabase database) {
        return database.svnDao();
    }

    @Provides
    static BalanceDao balanceDao(AppDatabase database) {
        return database.balanceDao();
    }

    /**
     * ContentManagementDao is exposed here, but no provider in NetworkModule takes it directly.
     */
    @Provides
    static ContentManagementDao contentManagementDao(AppDatabase database) {
        return database.contentManagementDao();
    }
}
