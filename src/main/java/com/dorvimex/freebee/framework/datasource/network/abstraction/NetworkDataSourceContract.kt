package com.dorvimex.freebee.framework.datasource.network.abstraction

/** The network data source that the business layer's network classes are given. */
interface NetworkDataSourceContract
