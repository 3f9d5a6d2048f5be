/*
 * Turns an observed count into the contact's favorite status. A positive value sets it true, zero
 * or a negative value sets it false, and null leaves it unchanged; for example 3 gives true and 0
 * gives false.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity;

public final class FavoriteObserver<T> implements Observer {

    public final ContactEntity contact;
    public final ContactDetailsFragment dialog;

    @Override
    public void onChanged(Object o) {
        // The cast throws ClassCastException if the observed value is anything other than an
        // Integer.
        Integer number = (Integer) o;
        if (number != null) {
            if (number > 0)
                dialog.getViewModel().updateContactStatus(true, contact.getId());
            else {
                dialog.getViewModel().updateContactStatus(false, contact.getId());
            }
        }
    }

    public FavoriteObserver(ContactEntity contact, ContactDetailsFragment dialog) {
        this.contact = contact;
        this.dialog = dialog;
    }


}
