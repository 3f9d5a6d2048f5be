/*
 * Adapts ContactCache to DataCacheRepository: observeSVN returns the store's LiveData of the SVN
 * for a key, and the suspending saveSVN writes one SVN straight through, with no logic of its own.
 */
package com.dorvimex.freebee.business.data.cache.implementation

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.business.data.cache.abstraction.DataCacheRepository
import com.dorvimex.freebee.framework.datasource.cache.abstraction.ContactCache
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import javax.inject.Inject

class SvnCacheImpl @Inject constructor( private val dataSource: ContactCache) : DataCacheRepository {
    override fun observeSVN(key: String): LiveData<SVN> = dataSource.getSvn(key)
    override suspend fun saveSVN(svn: SVN) = dataSource.saveSvn(svn)
}
