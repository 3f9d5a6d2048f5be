package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts;

/**
 * Empty module with no bindings of its own.
 */
@dagger.Module()
public interface ContactModule {
}
