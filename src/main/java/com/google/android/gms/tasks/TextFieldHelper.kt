package com.google.android.gms.tasks

import android.view.View
import android.widget.TextView

/** [m]'s text and visibility helpers under their own names. */
object TextFieldHelper {
    /**
     * Gives Java callers m.b: the trimmed text, not the raw text.
     */
    @JvmStatic
    fun textOf(view: TextView): String = m.b(view)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = m.a(view, visible)
}
