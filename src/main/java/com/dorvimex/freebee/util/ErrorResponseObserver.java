/*
 * For each value from its source, publishes a Resource.Error on the parent's repository. The error
 * carries the stored error message, with that value as its data.
 */
package com.dorvimex.freebee.util;

import androidx.lifecycle.Observer;

public final class ErrorResponseObserver<T> implements Observer {

    public final SealedBase errorResponse;
    public final NetworkResultObserver parent;

    @Override
    public final void onChanged(Object o) {
        // The cast holds because NetworkResultObserver builds this observer only in its
        // ApiErrorResponse branch.
        NetworkBoundResource.setValue(parent.repository, new Resource.Error(
                ((ApiErrorResponse)errorResponse).getErrorMessage(), o,
                null, null, 12));
    }

    public ErrorResponseObserver(NetworkResultObserver parent,
                          SealedBase errorResponse) {
        this.parent = parent;
        this.errorResponse = errorResponse;
    }
}
