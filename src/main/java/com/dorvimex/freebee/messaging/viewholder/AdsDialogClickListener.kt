/*
 * Forwards a row click to the holder's dialogClickListener with the dialog captured when the row
 * was bound.
 */
package com.dorvimex.freebee.messaging.viewholder

import android.view.View

class AdsDialogClickListener<DATA : com.stfalcon.chatkit.commons.models.IDialog<*>>(
    private val holder: AdsDialogViewHolder<DATA>,
    private val dialog: DATA
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.dialogClickListener.onDialogClick(dialog)
    }
}
