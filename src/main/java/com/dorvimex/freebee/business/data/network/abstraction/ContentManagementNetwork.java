/*
 * An empty interface; NetworkModule provides ContentManagementNetworkImp under this type for
 * injection.
 */
package com.dorvimex.freebee.business.data.network.abstraction;

public interface ContentManagementNetwork {
}
