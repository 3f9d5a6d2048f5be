/*
 * Runnable that hands the ContactEntity it was built with to insertContact on the cache DAO that
 * the repository returns at run time.
 */
package com.dorvimex.freebee.framework.datasource.network.repository;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity;

public final class ContactSaveTask implements Runnable {
  public final ContactEntity contact;
  public final ContactRepository repository;

  public ContactSaveTask(ContactRepository repository, ContactEntity contact) {
    this.repository = repository;
    this.contact = contact;
  }

  @Override
  public final void run() {
    this.repository.getCacheDao().insertContact(this.contact);
  }
}
