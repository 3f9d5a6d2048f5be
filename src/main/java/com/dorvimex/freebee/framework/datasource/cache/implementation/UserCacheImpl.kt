package com.dorvimex.freebee.framework.datasource.cache.implementation

import com.dorvimex.freebee.framework.datasource.cache.abstraction.UserCache
import com.dorvimex.freebee.framework.datasource.cache.db.ContactNumberDao
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers

class UserCacheImpl
constructor(
    private val contactNumberDao: ContactNumberDao
) : UserCache {

    override suspend fun findContactAndNumbers(name: String)
            : ContactAndNumbers {
        return contactNumberDao.findContactAndNumbers(name = name)
    }

}
