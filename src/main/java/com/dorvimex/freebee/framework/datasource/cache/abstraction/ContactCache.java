package com.dorvimex.freebee.framework.datasource.cache.abstraction;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.SVN;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContactCache {
    LiveData<SVN> getSvn(String key);
    /**
     * Same signatures as DataCacheRepository. saveSvn is a suspend function seen from Java.
     */
    Object saveSvn(com.dorvimex.freebee.framework.datasource.cache.model.SVN kintoneSVN, Continuation<? super Unit> continuation);
}
