package com.dorvimex.freebee.business.data.cache.abstraction

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.model.SVN

/**
 * Bound to SvnCacheImpl in SessionCacheModule.
 */
interface DataCacheRepository {
    fun observeSVN(key: String): LiveData<SVN>
    /**
     * saveSVN is a suspend function. observeSVN instead returns observable LiveData.
     */
    suspend fun saveSVN(kintoneSVN: SVN)
}
