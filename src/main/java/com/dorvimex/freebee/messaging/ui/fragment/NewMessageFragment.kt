package com.dorvimex.freebee.messaging.ui.fragment

/**
 * The new-message screen that the thread list opens is the contact picker: the contact chosen
 * there opens a thread and reports it back through the fragment result.
 */
typealias NewMessageFragment = SelectContactFragment
