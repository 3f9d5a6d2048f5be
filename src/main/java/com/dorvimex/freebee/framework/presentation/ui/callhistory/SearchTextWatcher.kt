/*
 * Debounces typing in the call history search field. Every change cancels the pending search
 * runnable, and every non-empty result stamps the time and reposts the runnable after delayMillis,
 * so only the last keystroke's post survives. Clearing the field while it has focus reloads the
 * first page at once instead.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvimex.freebee.ResourceIds
import kotlin.jvm.internal.Ref

class SearchTextWatcher(
    val fragment: CallHistoryFragment,
    val timestampHolder: Ref.LongRef,
    val handler: Handler,
    val searchRunnable: Runnable,
    val delayMillis: Long
) : TextWatcher {
    override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
        // Example with delayMillis 1000: edits at 0, 300 and 600 ms each remove the previous post,
        // so the search runs once, at about 1600 ms.
        handler.removeCallbacks(searchRunnable)
    }

    override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            when {
                editable.length > 0 -> {
                    fragment.requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeToRefresh).isRefreshing = true
                    timestampHolder.element = System.currentTimeMillis()
                    handler.postDelayed(searchRunnable, delayMillis)
                }
                // An empty field without focus does nothing, and neither does a null editable, so
                // clearing an unfocused field causes no reload.
                fragment.requireView().findViewById<AppCompatEditText>(ResourceIds.search_edit_text).hasFocus() -> {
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
