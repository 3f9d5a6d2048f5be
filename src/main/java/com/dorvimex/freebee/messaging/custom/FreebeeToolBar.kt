/*
 * Inflates a toolbar with a back icon, a title and a notification icon, exposing the two icons so
 * callers can attach listeners and setting the title through setToolbarTitle. The title's text
 * size is read from the CustomProfileView styleable before inflation and applied once the title
 * view is found.
 */
package com.dorvimex.freebee.messaging.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvimex.freebee.R
import strings.NativeUtils

class FreebeeToolBar : ConstraintLayout {
    /**
     * Public so callers can set the back action directly on the icon.
     */
    val ivBack : ImageView
    private val titleText : TextView
    val ivNotification : ImageView

    constructor(context : Context, set : AttributeSet) : this(context, set, 0)

    constructor(ctx : Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        // Indices 0 and 1 are read from the CustomProfileView styleable; both fall back to the
        // defaults passed in when the XML does not set them.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomProfileView, 0, 0)

        typedArray.getResourceId(
            0, R.drawable.ic_freebee_notification)

        // The title text size, 20dp when the attribute is absent. It is already in pixels, so it
        // is applied as px and not scaled again.
        val textSize = typedArray.getDimension(
            1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics))
        // The typed array is recycled once both values are read and must not be used after this
        // line.
        typedArray.recycle()

        (context.getSystemService(NativeUtils.decode(41444)) as LayoutInflater).inflate(
            R.layout.custom_toolbar, this, true)

        ivBack = findViewById<View>(R.id.ivBackHome)!! as ImageView
        titleText = findViewById<View>(R.id.tvToolbarTitle)!! as TextView
        ivNotification = findViewById<View>(R.id.ivToolbarNotif)!! as ImageView
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setToolbarTitle(title : String) {
        titleText.text = title
    }

}
