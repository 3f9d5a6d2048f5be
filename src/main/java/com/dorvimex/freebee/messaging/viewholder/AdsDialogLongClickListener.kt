/*
 * Forwards a long click to the holder's dialogLongClickListener with the dialog captured when the
 * row was bound.
 */
package com.dorvimex.freebee.messaging.viewholder

import android.view.View

class AdsDialogLongClickListener<DATA : com.stfalcon.chatkit.commons.models.IDialog<*>>(
    private val holder: AdsDialogViewHolder<DATA>,
    private val dialog: DATA
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        holder.dialogLongClickListener.onDialogLongClick(dialog)
        // Returning true marks the long click as consumed.
        return true
    }
}
