package com.dorvimex.freebee.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Run on the IO dispatcher when the call succeeded: saves what it brought, then serves the
 * database's value as Success on the main thread.
 */
class w(
    private val observer: NetworkResultObserver<*>,
    private val response: SealedBase<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The save runs here, before the switch to Main, so the database source added after it reads
     * the saved rows. Returns Unit at once.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        val resource = observer.repository as NetworkBoundResource<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        resource.saveCallResult(resource.processResponse(response as ApiSuccessResponse<Any?>))
        // The database source is added on Main, and only after the save above has finished.
        scope.launch(Dispatchers.Main) { serveFromDb(resource) }
        return Unit
    }
}

/** Run on the main thread when the call succeeded with no body: serves the database's value. */
class x(
    private val observer: NetworkResultObserver<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        serveFromDb(observer.repository as NetworkBoundResource<Any?, Any?>)
        return Unit
    }
}

/**
 * Each call adds one more database source to result, and every value it emits is set as Success.
 */
private fun serveFromDb(resource: NetworkBoundResource<Any?, Any?>) {
    resource.result.addSource(resource.loadFromDb()) { data ->
        NetworkBoundResource.setValue(resource, Resource.Success(data))
    }
}
