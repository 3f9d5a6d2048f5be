/*
 * Returns ContactsHelper.getAllContacts() from a CoroutineScope extension that never uses its
 * receiver.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import com.dorvimex.freebee.util.ContactsHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchContactsBody() = ContactsHelper.getAllContacts()
