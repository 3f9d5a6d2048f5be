package com.dorvimex.freebee.business.data.cache.abstraction;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.SVN;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataCacheRepository {
    LiveData<SVN> getSvn(String key);
    /**
     * saveSvn is a suspend function seen from Java. getSvn instead returns observable LiveData.
     */
    Object saveSvn(com.dorvimex.freebee.framework.datasource.cache.model.SVN kintoneSVN, Continuation<? super Unit> continuation);
}
