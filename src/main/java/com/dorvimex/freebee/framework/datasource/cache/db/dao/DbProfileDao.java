package com.dorvimex.freebee.framework.datasource.cache.db.dao;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile;

import kotlin.Unit;

/**
 * Profile storage, with the insert written as a suspending call.
 */
public interface DbProfileDao {

    Object insert(DbProfile entity, kotlin.coroutines.d<? super Unit> continuation);

    /**
     * Emits null while no profile has this id.
     */
    LiveData<DbProfile> observeProfile(String id);

}
