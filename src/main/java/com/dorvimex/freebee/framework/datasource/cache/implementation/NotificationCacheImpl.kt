package com.dorvimex.freebee.framework.datasource.cache.implementation

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.abstraction.ContentManagementLocalSource
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContentManagementDao
import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement

class NotificationCacheImpl
constructor(
    private val contentManagementDao: ContentManagementDao
) : ContentManagementLocalSource {

    override fun observeContents(id: String) : LiveData<List<ContentManagement>> {
        return contentManagementDao.observeContents(id)
    }

    override suspend fun delete(id: String) {
        contentManagementDao.delete(id)
    }

    override suspend fun insert(
        ContentManagement: ContentManagement
    ) {
        contentManagementDao.insert(ContentManagement)
    }

}
