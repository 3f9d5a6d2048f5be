package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.google.gson.JsonObject
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDao
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDao
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ErrorHandler
import com.dorvimex.freebee.util.AppExecutors

class ContactRepository
constructor(
    context: Context,
    val contactDao: ContactDataDao,
    val cacheDao: ContactDao,
    val sessionStore: AppExecutors,
    val userCache: SessionCache
): RetrofitClient(context) {

    // The caller picks the result type T; the session token is read when the request runs, not
    // when the repository is built.
    suspend fun <T> verifyFreebeeUser(contacts: JsonObject): T {
        return m.a(ErrorHandler()) {
            accountApi.getContacts(userCache.currentSession().token, contacts)
        }
    }
}
