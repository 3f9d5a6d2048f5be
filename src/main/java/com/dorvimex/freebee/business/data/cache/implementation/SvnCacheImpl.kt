package com.dorvimex.freebee.business.data.cache.implementation

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.business.data.cache.abstraction.DataCacheRepository
import com.dorvimex.freebee.framework.datasource.cache.abstraction.ContactCache
import com.dorvimex.freebee.framework.datasource.cache.model.SVN

/**
 * Passes SVN reads and saves straight to the contact cache; reads return LiveData that tracks
 * later saves.
 */
class SvnCacheImpl( private val dataSource: ContactCache) : DataCacheRepository {
    override fun getSvn(key: String): LiveData<SVN> = dataSource.getSvn(key)
    override suspend fun saveSvn(svn: SVN) = dataSource.saveSvn(svn)
}
