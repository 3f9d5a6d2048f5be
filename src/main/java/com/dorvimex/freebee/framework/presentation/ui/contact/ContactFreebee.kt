package com.dorvimex.freebee.framework.presentation.ui.contact

import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

// A search result row: the cached contact entity, as ContactAdapter shows it.
typealias ContactFreebee = ContactEntity
