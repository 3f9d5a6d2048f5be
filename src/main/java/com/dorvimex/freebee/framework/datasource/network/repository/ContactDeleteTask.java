package com.dorvimex.freebee.framework.datasource.network.repository;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity;

/**
 * Runnable that calls deleteContact with the id of the entity it holds.
 */
public final class ContactDeleteTask implements Runnable {
  public final ContactEntity contact;
  public final ContactRepository repository;

  public ContactDeleteTask(ContactRepository repository, ContactEntity contact) {
    this.repository = repository;
    this.contact = contact;
  }

  @Override
  public final void run() {
    // The entity is held by reference, so its state at run time is what reaches the DAO.
    this.repository.getCacheDao().deleteContact(this.contact.getId());
  }
}
