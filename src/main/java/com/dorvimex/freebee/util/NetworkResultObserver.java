/*
 * Handles one remote response for a NetworkBoundResource. It first detaches the local and remote
 * LiveData sources from repository.result, then branches on the response subtype. A success starts
 * a coroutine on the IO dispatcher and an empty response starts one on the main dispatcher; an
 * error re-attaches the local source through an ErrorResponseObserver.
 */
package com.dorvimex.freebee.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NetworkResultObserver<T> implements Observer {

    public final LiveData localSource;
    public final LiveData remoteSource;
    public final NetworkBoundResource repository;

    @Override
    public void onChanged(Object o) {
        final SealedBase response =
                (SealedBase)o;
        // Both sources are removed first because a mediator's addSource rejects a source already
        // added with a different observer, and the error branch re-adds localSource.
        repository.result.removeSource(localSource);
        repository.result.removeSource(remoteSource);
        // A response that matches none of the three branches leaves both sources detached and
        // publishes nothing.
        if (response instanceof ApiSuccessResponse) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new w(this,
                            response, null));
        } else if (response instanceof EmptyStateHolder) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new x(this, null));
        } else if (response instanceof ApiErrorResponse) {
            // On error, localSource is re-added with an observer that serves the stored value
            // with the error.
            final NetworkBoundResource dis = repository;
            dis.result.addSource(localSource,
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
