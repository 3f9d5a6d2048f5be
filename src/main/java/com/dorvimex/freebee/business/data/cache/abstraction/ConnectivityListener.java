/*
 * A callback that is given the new connected state on each connectivity change.
 */
package com.dorvimex.freebee.business.data.cache.abstraction;

public interface ConnectivityListener {
    void onStateChanged(boolean isConnected);
}
