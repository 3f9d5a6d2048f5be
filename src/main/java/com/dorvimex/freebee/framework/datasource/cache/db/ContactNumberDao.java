package com.dorvimex.freebee.framework.datasource.cache.db;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers;

import kotlin.coroutines.Continuation;

public interface ContactNumberDao {

  /**
   * A Kotlin suspend function as seen from Java. The result is delivered through the continuation.
   */
  Object findContactAndNumbers(String id, Continuation<? super ContactAndNumbers> continuation);
}
