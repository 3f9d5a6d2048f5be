package com.dorvimex.freebee.framework.datasource.cache.abstraction;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Declares the same members as CacheDataSource.
 */
public interface ContentManagementLocalSource {

    LiveData<List<ContentManagement>> getContentsByKey(String key);

    /**
     * This is a Kotlin suspend function seen from Java. The Object return may be a suspension
     * marker instead of a result.
     */
    Object saveContent(
            ContentManagement contentManagement,
            Continuation<? super Unit> continuation);


    Object deleteContent(
            String key,
            Continuation<? super Unit> continuation);
}
