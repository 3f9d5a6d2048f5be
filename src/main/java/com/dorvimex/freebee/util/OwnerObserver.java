/*
 * Ignores the value it receives and publishes Resource.Loading on its owner for every change.
 */
package com.dorvimex.freebee.util;

import androidx.lifecycle.Observer;

public final class OwnerObserver<T> implements Observer {

    public final NetworkBoundResource owner;

    @Override
    public final void onChanged(Object o) {
        NetworkBoundResource.setValue(owner, new Resource.Loading());
    }

    public OwnerObserver(NetworkBoundResource owner) {
        this.owner = owner;
    }
}
