package com.dorvimex.freebee.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.a;

import kotlinx.coroutines.Dispatchers;

/**
 * Handles the first network response; both sources are removed from the result before the branch
 * runs.
 */
public final class NetworkResultObserver<T> implements Observer {

    public final LiveData localSource;
    public final LiveData remoteSource;
    public final NetworkBoundResource repository;

    @Override
    public void onChanged(Object o) {
        final SealedBase response =
                (SealedBase)o;
        // Detaches both sources first so later emissions no longer reach this observer.
        repository.result.removeSource(localSource);
        repository.result.removeSource(remoteSource);
        if (response instanceof ApiSuccessResponse) {
            a.b(a.a(Dispatchers.getIO()), null,
                    null, new w(this,
                            response, null), 3, null);
        } else if (response instanceof EmptyStateHolder) {
            a.b(a.a(Dispatchers.getMain()), null, null,
                    new x(this, null),
                    3, null);
        } else if (response instanceof ApiErrorResponse) {
            // On error, remoteSource is re-added with an observer that turns its next value into
            // an error.
            final NetworkBoundResource dis = repository;
            dis.result.addSource(remoteSource,
                    new ErrorResponseObserver(this, response));
        }
    }

    public NetworkResultObserver(NetworkBoundResource repository,
                                  LiveData localSource,
                                  LiveData remoteSource) {
        this.repository = repository;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
