/*
 * Gives the contact cache its storage by forwarding to SvnDao. getSvn hands back the DAO's
 * LiveData for one id, so callers observe that record, and saveSvn suspends while the DAO inserts
 * it.
 */
package com.dorvimex.freebee.framework.datasource.cache.implementation

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.abstraction.ContactCache
import com.dorvimex.freebee.framework.datasource.cache.db.dao.SvnDao
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import javax.inject.Inject

class ContactCacheImpl
@Inject constructor(
    private val svnDao: SvnDao
) : ContactCache {

    override fun getSvn(id: String)
            : LiveData<SVN> {
        return svnDao.observeSvn(id)

    }

    override suspend fun saveSvn(svn: SVN) {
        return svnDao.insert(svn)
    }

}
