package com.dorvimex.freebee.framework.datasource.network.api;

/**
 * Marker interface with no members.
 */
public interface NetworkApiMarker {
}
