/*
 * Runnable that inserts one ContactNumberEntity through the repository's cache DAO when run; the
 * DAO is fetched at run time, not when the task is built.
 */
package com.dorvimex.freebee.framework.datasource.network.repository;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity;

public final class ContactNumberSaveTask implements Runnable {
  public final ContactNumberEntity contactNumber;
  public final ContactRepository repository;

  public ContactNumberSaveTask(ContactRepository repository, ContactNumberEntity contactNumber) {
    this.repository = repository;
    this.contactNumber = contactNumber;
  }

  @Override
  public final void run() {
    this.repository.getCacheDao().insertContactNumber(this.contactNumber);
  }
}
