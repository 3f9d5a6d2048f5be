package com.dorvimex.freebee.framework.datasource.cache.abstraction

import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers

/**
 * Bound to UserCacheImpl in SessionCacheModule.
 */
interface UserCache {
    /**
     * This is a suspend function. When the call suspends, the ContactAndNumbers result arrives
     * through the continuation; it is null when no contact has this id.
     */
    suspend fun read(userId: String): ContactAndNumbers?
}
