/*
 * Switches an EditText's hint between an error look and a normal look: highlight shows the fixed
 * errorHint in red italics, and attachTo puts back the stored hint with the theme hint color and a
 * normal typeface.
 */
package com.dorvimex.freebee.framework.presentation.ui.view.errorHint

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.EditText
import com.dorvimex.freebee.R
import strings.p

class HintStyler constructor(
    private val errorHint: String
) : ErrorHintView {

    private var hint: String = p.a(37915)

    /**
     * Only stores the text; the EditText shows it the next time attachTo is called.
     */
    override fun showHint(value: String) {
        this.hint = value
    }

    override fun highlight(text: EditText) {
        text.apply {
            hint = errorHint
            setHintTextColor(Color.RED)
            setTypeface(null, Typeface.ITALIC)
        }
    }

    override fun attachTo(context: Context, text: EditText) {
        text.apply {
            hint = this@HintStyler.hint
            setHintTextColor(context.getColor(R.color.coloTextHint))
            setTypeface(null, Typeface.NORMAL)
        }
    }
}
