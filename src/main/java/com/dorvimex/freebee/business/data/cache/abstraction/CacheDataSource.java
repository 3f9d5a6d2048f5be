package com.dorvimex.freebee.business.data.cache.abstraction;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CacheDataSource {

    /**
     * Results are observed through LiveData rather than returned once.
     */
    LiveData<List<ContentManagement>> getContentsByKey(String key);

    /**
     * This is a Kotlin suspend function as seen from Java. The caller passes a Continuation, and
     * the Object return may be a suspension marker instead of a result.
     */
    Object saveContent(
            ContentManagement contentManagement,
            Continuation<? super Unit> continuation);


    Object deleteContent(
            String key,
            Continuation<? super Unit> continuation);
}
