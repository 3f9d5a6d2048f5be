/*
 * Hands a created thread back to the previous screen. It posts a fragment result with the
 * fromSearch flag and the thread's id, then pops the back stack.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import androidx.core.os.bundleOf
import io.reactivex.functions.Consumer
import sdk.chat.ui.chat.model.ThreadHolder

class OpenThreadConsumer<T>(
    private val fragment: SelectContactFragment, private val fromSearch: Boolean
) : Consumer<T> {
    override fun accept(output: T) {
        // The cast fails if the emitted value is not a Thread.
        val thread = output as sdk.chat.core.dao.Thread
        val pair = Pair(lfkodi.p.a(21149), fromSearch)
        val rId = ThreadHolder(thread).id
        val bundle = bundleOf(pair, Pair(lfkodi.p.a(21150), rId))
        val s = lfkodi.p.a(21152)
        fragment.parentFragmentManager.setFragmentResult(s, bundle)
        fragment.fragmentManager?.popBackStack()
    }
}
