package com.dorvimex.freebee.framework.datasource.cache.implementation

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.abstraction.ContactCache
import com.dorvimex.freebee.framework.datasource.cache.db.dao.SvnDao
import com.dorvimex.freebee.framework.datasource.cache.model.SVN

class ContactCacheImpl
constructor(
    private val svnDao: SvnDao
) : ContactCache {

    override fun observeSvn(id: String)
            : LiveData<SVN> {
        return svnDao.observeSvn(id)

    }

    override suspend fun insert(svn: SVN) {
        return svnDao.insert(svn)
    }

}
