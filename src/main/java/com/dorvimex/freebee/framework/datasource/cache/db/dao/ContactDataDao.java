/*
 * Declares the access contract for contact data: a LiveData list of contact data entries with
 * their contacts, a single insert, and removal of all entries.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataAndContacts;
import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataEntity;

import java.util.List;

public interface ContactDataDao {

    LiveData<List<ContactDataAndContacts>> getContactDataAndContacts();

    void insertContactData(ContactDataEntity contactDataEntity);

    void deleteAll();

}
