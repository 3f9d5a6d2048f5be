/*
 * Reflects each Resource emission for the call history list on the fragment's view. Loading turns
 * on the swipe-refresh spinner. Success stops the spinner, hides the progress bar and the
 * permission panel, shows the list, then appends the page to the fragment's callList and redraws
 * it. Error stops the spinner and shows a short toast. Views are looked up through requireView on
 * every emission, so values must only arrive while the fragment's view exists.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistoriesResponse
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

/**
 * The class is generic in T only to fit the Observer interface. Every value it receives must be a
 * Resource, or the cast in onChanged throws ClassCastException.
 */
class CallHistoriesObserver<T>(
    val fragment: CallHistoryFragment
) : Observer<T> {
    /**
     * The value is cast to Resource<CallHistoriesResponse> unchecked; only Success carries the
     * page's data.
     */
    override fun onChanged(t: T) {
        (t as Resource<CallHistoriesResponse>).let { resource ->
            resource.data.let { data ->
                when (resource) {
                    is Resource.Loading -> {
                        fragment.requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeToRefresh).isRefreshing = true
                    }
                    is Resource.Success -> {
                        fragment.requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeToRefresh).isRefreshing = false
                        fragment.requireView().findViewById<ProgressBar>(ResourceIds.progress_bar).visibility = View.GONE
                        fragment.requireView().findViewById<LinearLayout>(ResourceIds.ll_denied_permission).visibility = View.GONE
                        fragment.requireView().findViewById<RecyclerView>(ResourceIds.rv_call_history).visibility = View.VISIBLE
                        // The page is appended, not replaced, so successive pages accumulate in
                        // callList. Code that reloads from offset 0 clears callList before its
                        // request. A Success whose data is null throws here because of the !!.
                        fragment.callList.addAll(data!!.result)
                        fragment.showCalls(fragment.callList)
                    }
                    is Resource.Error -> {
                        fragment.requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeToRefresh).isRefreshing = false
                        // Falls back to a fixed built-in message when the error carries none.
                        val message = resource.message
                            ?: NativeUtils.a(38793)
                        val context = fragment.context
                        // With a null fragment context the toast falls back to the context from
                        // the application context.
                        Toast.makeText(
                            context ?: AppVNOApplication.appContext,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
