/* Stand-in for splitties-lifecycle-coroutines (com.louiscad.splitties:splitties-lifecycle-coroutines), which can't be had here: no registry serves it. */
@file:JvmName("LifecycleCoroutines")

package splitties.lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

private val cachedScopes = mutableMapOf<Lifecycle, CoroutineScope>()

/**
 * A scope on the main thread, one per lifecycle, whose coroutines are cancelled when the lifecycle
 * is destroyed. Read it on the main thread.
 */
val Lifecycle.coroutineScope: CoroutineScope
    get() = cachedScopes[this] ?: CoroutineScope(job() + Dispatchers.Main).also {
        if (currentState != Lifecycle.State.DESTROYED) cachedScopes[this] = it
    }

private fun Lifecycle.job(): Job = SupervisorJob().also { job ->
    if (currentState == Lifecycle.State.DESTROYED) {
        job.cancel()
    } else {
        addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeObserver(this)
                    cachedScopes.remove(this@job)
                    job.cancel()
                }
            }
        })
    }
}
