package com.dorvimex.freebee.util

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Serves a value from the database and refreshes it from the network when [shouldFetch] says so:
 * Loading while the call runs, then Success with what the database holds after [saveCallResult],
 * or Error with the call's message.
 */
abstract class NetworkBoundResource<ResultType, RequestType> @MainThread constructor(
    protected val appExecutors: AppExecutors
) {
    @JvmField
    val result = MediatorLiveData<Resource<ResultType>>()

    private var started = false

    init {
        // Observers see Loading before start runs.
        result.value = Resource.Loading()
    }

    /**
     * Starts with the first call, not in the constructor: subclasses read their own constructor
     * properties in [loadFromDb], and those are set only after this class is built.
     */
    private fun start() {
        started = true
        val dbSource = loadFromDb()
        // The first database value decides, and the source is then removed so the decision runs
        // once. The else branch re-adds it to follow later changes.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(this, Resource.Success(newData)) }
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // While the call runs the database source is watched by OwnerObserver.
        // NetworkResultObserver handles the call's result.
        result.addSource(dbSource, OwnerObserver<ResultType>(this))
        result.addSource(apiResponse, NetworkResultObserver<ResultType>(this, dbSource, apiResponse))
    }

    fun asLiveData(): LiveData<Resource<ResultType>> {
        // start runs once, and later calls return the same result.
        if (!started) start()
        return result
    }

    @WorkerThread
    open fun processResponse(response: ApiSuccessResponse<RequestType>): RequestType = response.body

    @WorkerThread
    abstract fun saveCallResult(item: RequestType)

    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    abstract fun createCall(): LiveData<SealedBase<RequestType>>

    companion object {
        @JvmStatic
        fun setValue(owner: NetworkBoundResource<*, *>, newValue: Resource<*>) {
            @Suppress("UNCHECKED_CAST")
            val result = owner.result as MediatorLiveData<Resource<*>>
            // Compared by equals, which Resource does not override, so only the same instance is
            // skipped.
            if (result.value != newValue) {
                result.value = newValue
            }
        }
    }
}
