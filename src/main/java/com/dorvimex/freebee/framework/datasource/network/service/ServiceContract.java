package com.dorvimex.freebee.framework.datasource.network.service;

/**
 * Marker interface with no members.
 */
public interface ServiceContract {
}
