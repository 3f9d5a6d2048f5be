package com.dorvimex.freebee.framework.datasource.cache.abstraction

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.model.SVN

/**
 * Bound to ContactCacheImpl in SessionCacheModule, as a binding separate from DataCacheRepository.
 */
interface ContactCache {
    fun getSvn(key: String): LiveData<SVN>
    /**
     * Same signatures as DataCacheRepository, under other names. saveSvn is a suspend function.
     */
    suspend fun saveSvn(kintoneSVN: SVN)
}
