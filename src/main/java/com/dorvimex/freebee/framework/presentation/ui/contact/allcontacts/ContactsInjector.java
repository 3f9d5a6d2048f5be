/*
 * The fragment component is cast to this type in ContactHiltFragment to fill AllContactsFragment's
 * members.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts;

public interface ContactsInjector {
    void inject(AllContactsFragment fragment);
}
