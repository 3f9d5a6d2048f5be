/*
 * The fragment component is cast to this type in ContactDetailsBaseFragment to inject
 * AddContactFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails;

public interface ContactDetailsInjector {
    void inject(AddContactFragment fragment);
}
