package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

// The keypad opens the contact list under this name.
typealias ContactsFragment = AllContactsFragment
