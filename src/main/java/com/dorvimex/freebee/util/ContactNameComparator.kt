/*
 * Orders ContactEntity values by name, ignoring letter case, so Alice and alice compare equal.
 */
package com.dorvimex.freebee.util

import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class ContactNameComparator : Comparator<ContactEntity> {
    override fun compare(lhs: ContactEntity, rhs: ContactEntity): Int {
        return lhs.name.compareTo(rhs.name, ignoreCase = true)
    }
}
