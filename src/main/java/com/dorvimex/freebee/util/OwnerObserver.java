package com.dorvimex.freebee.util;

import androidx.lifecycle.h0;

public final class OwnerObserver<T> implements h0 {

    public final NetworkBoundResource owner;

    /**
     * Any emission from the watched source marks the owner as loading; the value itself is
     * ignored.
     */
    @Override
    public final void a(Object o) {
        NetworkBoundResource.setValue(owner, new Resource.Loading());
    }

    public OwnerObserver(NetworkBoundResource owner) {
        this.owner = owner;
    }
}
