/*
 * Adapts ContentManagementLocalSource to CacheDataSource, passing each keyed read, delete and
 * insert of ContentManagement records straight through with no caching or transformation of its
 * own; the delete and insert suspend, so they must be called from a coroutine.
 */
package com.dorvimex.freebee.business.data.cache.implementation

import com.dorvimex.freebee.business.data.cache.abstraction.CacheDataSource
import com.dorvimex.freebee.framework.datasource.cache.abstraction.ContentManagementLocalSource
import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement
import javax.inject.Inject

class ContentManagementCacheImpl @Inject constructor(
    private val dataSource: ContentManagementLocalSource
) : CacheDataSource {

    override fun getContentManagementLive(key: String) = dataSource.getContentsByKey(key)

    override suspend fun deleteContentManagement(key: String) = dataSource.deleteContent(key)
    override suspend fun insertContentManagement(contentManagement: ContentManagement) =
        dataSource.saveContent(contentManagement)
}
