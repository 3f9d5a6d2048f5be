package com.dorvimex.freebee.framework.datasource.cache.db

import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers

/**
 * Implemented by ContactNumberDaoImpl, which reads a contact and all of its numbers in a single
 * call.
 */
interface ContactNumberDao {

  /**
   * A suspend function; seen from Java it takes a Continuation and the result is delivered through
   * it, null when no contact has this id.
   */
  suspend fun findContactAndNumbers(id: String): ContactAndNumbers?
}
