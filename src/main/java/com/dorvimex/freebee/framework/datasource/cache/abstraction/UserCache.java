package com.dorvimex.freebee.framework.datasource.cache.abstraction;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers;

import kotlin.coroutines.Continuation;

public interface UserCache {
    /**
     * This is a suspend function seen from Java. When the call suspends, the ContactAndNumbers
     * result arrives through the continuation.
     */
    Object getContactAndNumbers(String userId, Continuation<? super ContactAndNumbers> continuation);
}
