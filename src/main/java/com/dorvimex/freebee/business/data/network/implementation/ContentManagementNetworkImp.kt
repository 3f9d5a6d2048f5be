/*
 * Implements the content-management network abstraction; the data source is taken by the
 * constructor, and the class adds no members.
 */
package com.dorvimex.freebee.business.data.network.implementation

import com.dorvimex.freebee.business.data.network.abstraction.ContentManagementNetwork
import com.dorvimex.freebee.framework.datasource.network.abstraction.NetworkDataSourceContract

class ContentManagementNetworkImp constructor(
    dataSource: NetworkDataSourceContract
) : ContentManagementNetwork
