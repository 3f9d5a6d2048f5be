package com.dorvimex.freebee.framework.datasource.cache.abstraction

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement

/**
 * Declares the same members as CacheDataSource, under other names.
 */
interface ContentManagementLocalSource {

    /**
     * Bound to NotificationCacheImpl in SessionCacheModule, as a binding separate from
     * CacheDataSource.
     */
    fun getContentsByKey(key: String): LiveData<List<ContentManagement>>

    /**
     * This is a suspend function. Seen from Java, the Object return may be a suspension marker
     * instead of a result.
     */
    suspend fun saveContent(contentManagement: ContentManagement)


    suspend fun deleteContent(key: String)
}
