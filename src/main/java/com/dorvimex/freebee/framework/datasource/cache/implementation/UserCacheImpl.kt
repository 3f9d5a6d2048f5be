/*
 * Reads one contact with its numbers through ContactNumberDao. read suspends, passes its name
 * argument as the DAO's id parameter, and returns the DAO's nullable result unchanged.
 */
package com.dorvimex.freebee.framework.datasource.cache.implementation

import com.dorvimex.freebee.framework.datasource.cache.abstraction.UserCache
import com.dorvimex.freebee.framework.datasource.cache.db.ContactNumberDao
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import javax.inject.Inject

class UserCacheImpl
@Inject constructor(
    private val contactNumberDao: ContactNumberDao
) : UserCache {

    override suspend fun read(name: String)
            : ContactAndNumbers? {
        return contactNumberDao.findContactAndNumbers(id = name)
    }

}
