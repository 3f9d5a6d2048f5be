/*
 * A text view that reports its own text size changes to one listener. It detects changes only in
 * onDraw, by comparing textSize with the last value seen. So the listener fires after the view
 * draws at a new size, and never for a view that is not drawn.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Listen for text size changes
 */
class SizeAwareTextView : AppCompatTextView {

    interface OnTextSizeChangedListener {
        fun onTextSizeChanged(view: SizeAwareTextView?, size: Float)
    }

    var mOnTextSizeChangedListener: OnTextSizeChangedListener? = null
    /**
     * Seeded with the size at construction, so the first draw reports nothing unless the size has
     * changed since.
     */
    var mLastTextSize: Float = textSize

    constructor(context: Context) : super(context) {
        mLastTextSize = textSize
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mLastTextSize = textSize
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mLastTextSize = textSize
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (mLastTextSize != textSize) {
            // Updated before notifying, so a listener that causes a redraw at the same size gets
            // no second call.
            mLastTextSize = textSize

            mOnTextSizeChangedListener?.onTextSizeChanged(this, mLastTextSize)
        }
    }

    fun setOnTextSizeChangedListener(listener: OnTextSizeChangedListener?) {
        this.mOnTextSizeChangedListener = listener
    }
}
