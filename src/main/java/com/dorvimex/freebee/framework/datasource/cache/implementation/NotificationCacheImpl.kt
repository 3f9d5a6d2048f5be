/*
 * Backs ContentManagementLocalSource with ContentManagementDao, passing every call straight
 * through and keeping no state of its own. getContentsByKey returns the DAO's LiveData list for a
 * key, so observers receive whatever changes the DAO reports. deleteContent and saveContent are
 * suspend calls and must run inside a coroutine.
 */
package com.dorvimex.freebee.framework.datasource.cache.implementation

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.abstraction.ContentManagementLocalSource
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContentManagementDao
import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement
import javax.inject.Inject

class NotificationCacheImpl
@Inject constructor(
    private val contentManagementDao: ContentManagementDao
) : ContentManagementLocalSource {

    override fun getContentsByKey(id: String) : LiveData<List<ContentManagement>> {
        return contentManagementDao.observeContents(id)
    }

    override suspend fun deleteContent(id: String) {
        contentManagementDao.delete(id)
    }

    override suspend fun saveContent(
        ContentManagement: ContentManagement
    ) {
        contentManagementDao.insert(ContentManagement)
    }

}
