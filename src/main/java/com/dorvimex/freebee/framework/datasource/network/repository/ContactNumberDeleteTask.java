package com.dorvimex.freebee.framework.datasource.network.repository;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity;

/**
 * Runnable that calls updateContactNumber with the entity object itself rather than an id.
 */
public final class ContactNumberDeleteTask implements Runnable {
  public final ContactNumberEntity contactNumber;
  public final ContactRepository repository;

  public ContactNumberDeleteTask(ContactRepository repository, ContactNumberEntity contactNumber) {
    this.repository = repository;
    this.contactNumber = contactNumber;
  }

  @Override
  public final void run() {
    // The entity is held by reference, so its state at run time is what reaches the DAO.
    this.repository.getCacheDao().updateContactNumber(this.contactNumber);
  }
}
