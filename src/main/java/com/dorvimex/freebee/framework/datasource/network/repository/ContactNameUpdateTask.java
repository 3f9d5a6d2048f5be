/*
 * Runnable that, when run, fetches the repository's cache DAO and calls updateContactName with the
 * id and name captured at construction, in that order.
 */
package com.dorvimex.freebee.framework.datasource.network.repository;

public final class ContactNameUpdateTask implements Runnable {
  public final String contactId;
  public final String name;
  public final ContactRepository repository;

  public ContactNameUpdateTask(ContactRepository repository, String contactId, String name) {
    this.repository = repository;
    this.contactId = contactId;
    this.name = name;
  }

  @Override
  public final void run() {
    this.repository.getCacheDao().updateContactName(this.contactId, this.name);
  }
}
