/*
 * Keeps a group of SizeAwareTextViews at one text size: when any member reports a new size, each
 * other member whose size differs is pinned to it.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.annotation.SuppressLint

class AutoSizeSyncListener(val views: List<SizeAwareTextView>) : SizeAwareTextView.OnTextSizeChangedListener {

    @SuppressLint("RestrictedApi")
    override fun onTextSizeChanged(view: SizeAwareTextView?, size: Float) {
        for (v in views) {
            // view!! throws on a null view; size.toInt() truncates, so 23.7 becomes a single
            // preset of 23.
            if (v != view && v.textSize != view!!.textSize) {
                v.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(size.toInt()), 0)
            }
        }
    }
}
