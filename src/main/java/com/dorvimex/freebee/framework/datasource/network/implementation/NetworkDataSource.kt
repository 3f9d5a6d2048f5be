/*
 * Implements NetworkDataSourceContract from a NetworkApiMarker argument, which is a plain
 * constructor parameter and not a stored property.
 */
package com.dorvimex.freebee.framework.datasource.network.implementation

import com.dorvimex.freebee.framework.datasource.network.abstraction.NetworkDataSourceContract
import com.dorvimex.freebee.framework.datasource.network.api.NetworkApiMarker

class NetworkDataSource (
    woocommerceService: NetworkApiMarker
):
    NetworkDataSourceContract
