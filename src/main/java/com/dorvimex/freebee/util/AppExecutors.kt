package com.dorvimex.freebee.util

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/** The executor that database writes and other disk work run on. */
@Singleton
class AppExecutors @Inject constructor() {
    /**
     * A single thread, so disk writes run one at a time in submit order.
     */
    val ioExecutor: Executor = Executors.newSingleThreadExecutor()
}
