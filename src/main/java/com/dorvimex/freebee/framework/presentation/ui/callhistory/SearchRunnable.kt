/*
 * Delayed search step for the call history screen, posted by the search text watcher and sharing
 * its timestamp holder. When it runs late enough after the last keystroke, it logs two events and
 * filters the loaded callList by the search field's text. With an empty field, it instead resets
 * paging and reloads the first page from the view model. It keeps no state of its own; all state
 * lives in the fragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory
import kotlin.jvm.internal.Ref
import strings.NativeUtils

class SearchRunnable(
    val fragment: CallHistoryFragment,
    val timestampHolder: Ref.LongRef,
    val delayMillis: Long
) : Runnable {
    override fun run() {
        // Runs only when more than delayMillis minus 500 ms have passed since the last recorded
        // keystroke. Example: a stamp of 10,000 and a delay of 1000 give a threshold of 10,500, so
        // a run at 11,000 proceeds. A leftover run at 11,000 after a newer stamp of 10,800
        // (threshold 11,300) does nothing.
        if (System.currentTimeMillis() > (timestampHolder.element + delayMillis - 500)) {
            val editText = com.google.android.gms.tasks.m.b(
                fragment.requireView().findViewById<AppCompatEditText>(ResourceIds.search_edit_text)
            )
            when {
                editText.isNotEmpty() -> {
                    val param = HashMap<String, Any>()
                    param[NativeUtils.a(38449)] = NativeUtils.a(38450)
                    fragment.logEvent(NativeUtils.a(38451), param)
                    val data = HashMap<String, Any>()
                    data[NativeUtils.a(38452)] = NativeUtils.a(38453)
                    data[NativeUtils.a(38454)] = NativeUtils.a(38455)
                    fragment.logEvent(NativeUtils.a(38456), data)
                    // Each run registers another observer on the returned LiveData. The observer
                    // is tied to viewLifecycleOwner, so it is removed with the view, and null
                    // results are ignored.
                    fragment.callViewModel.searchCallHistories(
                        fragment.callList,
                        com.google.android.gms.tasks.m.b(
                            fragment.requireView().findViewById<AppCompatEditText>(ResourceIds.search_edit_text)
                        )
                    )
                        .observe(fragment.viewLifecycleOwner, Observer<List<CallHistory>> { calls ->
                            if (calls != null) {
                                fragment.showCalls(calls)
                            }
                        })
                }
                else -> {
                    // The offset goes back to 0 and the list is cleared before the request,
                    // because the Success observer appends pages to callList. The scroll listener
                    // is reset so paging starts over.
                    fragment.pageOffset = 0
                    fragment.callList.clear()
                    fragment.callViewModel.getOlderCalls(
                        fragment.callViewModel.sessionCache.getSession().user_min,
                        fragment.filter,
                        fragment.pageSize,
                        fragment.pageOffset
                    )
                    fragment.scrollListener.reset()
                }
            }

        }
    }
}
