/*
 * Click listener for the message input's back icon that hides the input's attachment and sticker
 * cards through the companion helper and then hides the clicked icon.
 */
package com.dorvimex.freebee.messaging.custom

import android.view.View

internal class HideBackClickListener(private val messageInput : FreebeeMessageInput):
    View.OnClickListener {
    override fun onClick(view : View) {
        FreebeeMessageInput.hideOptionsFromInput(
            messageInput
        )
        view.visibility = View.GONE
    }

}
