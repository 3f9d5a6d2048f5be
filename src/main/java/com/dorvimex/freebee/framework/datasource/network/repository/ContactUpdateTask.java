package com.dorvimex.freebee.framework.datasource.network.repository;

/**
 * Runnable that passes a contact id and a data string to updateContactDataId unchanged.
 */
public final class ContactUpdateTask implements Runnable {
  public final String contactId;
  public final String data;
  public final ContactRepository repository;

  public ContactUpdateTask(ContactRepository repository, String contactId, String data) {
    this.repository = repository;
    this.contactId = contactId;
    this.data = data;
  }

  @Override
  public final void run() {
    this.repository.getCacheDao().updateContactDataId(this.contactId, this.data);
  }
}
