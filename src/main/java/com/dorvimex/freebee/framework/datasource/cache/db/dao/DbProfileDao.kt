package com.dorvimex.freebee.framework.datasource.cache.db.dao

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile

/**
 * Profile storage, with the insert written as a suspending call.
 */
interface DbProfileDao {

    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun insert(entity: DbProfile)

    /**
     * Emits null while no profile has this id.
     */
    fun observeProfile(id: String): LiveData<DbProfile>

}
