package com.dorvimex.freebee.messaging.ui.fragment

import com.dorvimex.freebee.messaging.dialog.DeleteThreadDialog
import io.reactivex.functions.Consumer
import sdk.chat.core.dao.Thread
import strings.NativeUtils

/**
 * Opens the delete dialog for each thread long-pressed in the thread list.
 */
class ThreadDeleteHandler(@JvmField val fragment: ThreadListFragment) : Consumer<Any> {
    override fun accept(item: Any) {
        // Thread-list items are Threads, and anything else fails this cast.
        val thread = item as Thread
        // Shown on the parent fragment manager so the dialog is not tied to this fragment's own
        // children.
        DeleteThreadDialog(ThreadDeleteAction(this, thread))
            .show(fragment.parentFragmentManager, NativeUtils.decode(16547))
    }
}
