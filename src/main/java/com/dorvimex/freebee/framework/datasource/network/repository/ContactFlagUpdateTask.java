package com.dorvimex.freebee.framework.datasource.network.repository;

/**
 * Runnable that passes a flag value and a contact id to setFave.
 */
public final class ContactFlagUpdateTask implements Runnable {
  public final String contactId;
  public final boolean flag;
  public final ContactRepository repository;

  /**
   * The constructor takes the flag before the id, in the same order that setFave
   * receives them.
   */
  public ContactFlagUpdateTask(ContactRepository repository, boolean flag, String contactId) {
    this.repository = repository;
    this.flag = flag;
    this.contactId = contactId;
  }

  @Override
  public final void run() {
    this.repository.getCacheDao().setFave(this.flag, this.contactId);
  }
}
