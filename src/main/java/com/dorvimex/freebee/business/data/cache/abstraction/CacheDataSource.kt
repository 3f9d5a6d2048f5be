package com.dorvimex.freebee.business.data.cache.abstraction

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement

/**
 * Bound to ContentManagementCacheImpl in SessionCacheModule.
 */
interface CacheDataSource {

    /**
     * Results are observed through LiveData rather than returned once.
     */
    fun getContentManagementLive(key: String): LiveData<List<ContentManagement>>

    /**
     * This is a suspend function. Seen from Java, the caller passes a Continuation, and the Object
     * return may be a suspension marker instead of a result.
     */
    suspend fun insertContentManagement(contentManagement: ContentManagement)


    /**
     * Also a suspend function, so it must be called from a coroutine.
     */
    suspend fun deleteContentManagement(key: String)
}
