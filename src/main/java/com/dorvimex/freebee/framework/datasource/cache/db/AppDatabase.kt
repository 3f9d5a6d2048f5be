/*
 * Declares the database that hands out one DAO per cached data area, such as contacts, profile,
 * balance and content; a concrete subclass supplies each abstract accessor, and callers reach
 * every table only through these DAOs.
 */
package com.dorvimex.freebee.framework.datasource.cache.db

import androidx.room.RoomDatabase
import com.dorvimex.freebee.framework.datasource.cache.db.dao.BalanceDao
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDao
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDao
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContentManagementDao
import com.dorvimex.freebee.framework.datasource.cache.db.dao.DbProfileDao
import com.dorvimex.freebee.framework.datasource.cache.db.dao.SvnDao
import strings.NativeUtils

abstract class AppDatabase : RoomDatabase() {

    abstract fun contactDao(): ContactDao

    abstract fun contactDataDao(): ContactDataDao

    abstract fun dbProfileDao(): DbProfileDao

    abstract fun contactNumberDao(): ContactNumberDao

    abstract fun svnDao(): SvnDao

    abstract fun balanceDao(): BalanceDao

    abstract fun contentManagementDao(): ContentManagementDao

    companion object {
        @JvmStatic
        fun databaseName(): String = NativeUtils.getString(31389)
    }
}
