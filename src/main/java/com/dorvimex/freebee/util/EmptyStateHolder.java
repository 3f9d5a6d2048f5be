package com.dorvimex.freebee.util;

/**
 * A holder class indicating that responses
 * were empty.
 */
public final class EmptyStateHolder<T> extends SealedBase<T> {

    /**
     * Carries no payload, so the base value is always null.
     */
    public EmptyStateHolder() {
        super(null);
    }
}
