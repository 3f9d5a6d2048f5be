package com.dorvimex.freebee.framework.datasource.network.repository;

/**
 * Runnable that calls deleteContactNumbers for a contact id captured when the task is built.
 */
public final class ContactIdRemoveTask implements Runnable {
  public final String contactId;
  public final ContactRepository repository;

  public ContactIdRemoveTask(ContactRepository repository, String contactId) {
    this.repository = repository;
    this.contactId = contactId;
  }

  @Override
  public final void run() {
    this.repository.getCacheDao().deleteContactNumbers(this.contactId);
  }
}
