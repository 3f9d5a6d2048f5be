/*
 * Same behaviour as LinkClickSpan, but it takes its intent action and URI from a different pair of
 * NativeUtils strings, with the same underlined caramel styling.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createProfile

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dorvimex.freebee.R
import strings.NativeUtils

class LinkClickSpanAlt(private val activity: PersonalDetailActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val browserIntent =
            Intent(NativeUtils.getString(42367), Uri.parse(NativeUtils.getString(42368)))
        activity.startActivity(browserIntent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = activity.getColor(R.color.freeBeeCaramel)
    }
}
