/*
 * Declares storage access for contacts and their phone numbers, which are stored as separate
 * ContactEntity and ContactNumberEntity records and read together as ContactAndNumbers. Queries
 * returning LiveData hand their result to observers, while the boolean and int checks return it
 * straight to the caller.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers;
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity;
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity;

import java.util.List;

public interface ContactDao {

    void insertContact(ContactEntity contact);

    void insertContacts(List<ContactEntity> contacts);

    void updateContact(ContactEntity contact);

    void updateContactName(String pk, String name);

    void updateContactDataId(String pk, String contactDataId);

    void deleteContact(String pk);

    void deleteAll();

    LiveData<ContactEntity> getContact(String pk);

    /**
     * Takes both a fave flag and a text filter, whereas getContacts takes only the flag and
     * getContactsByName takes only the text.
     */
    LiveData<Integer> countContacts(boolean isFave, String text);

    LiveData<List<ContactEntity>> getContacts(boolean isFave);

    LiveData<List<ContactEntity>> getContactsByName(String text);

    /**
     * Returns a plain boolean rather than LiveData, so the answer comes back on the calling
     * thread.
     */
    boolean hasContact(String contactId);

    /**
     * Blocking check for a stored contact number.
     */
    boolean containsNumber(String number);

    /**
     * Blocking count of the stored contact numbers equal to number.
     */
    int checkNumber(String number);

    /**
     * Takes the flag first and the key second, the reverse of the other pk-based updates.
     */
    void setFave(boolean isFave, String pk);

    void insertContactNumber(ContactNumberEntity numberEntity);

    void updateContactNumber(ContactNumberEntity numberEntity);

    public void deleteContactNumbers(String contactId);

    public LiveData<ContactAndNumbers> getContactAndNumbersLive(String contactId);
}
