/*
 * Edit text whose constructors all install a text watcher that, on each change, re-attaches an
 * optional ErrorHintView and then forwards the change to an optional TextChangeListener. validate
 * treats null, empty or whitespace-only text as invalid and highlights the hint; otherwise it
 * re-attaches the hint. setCustomErrorHint shows the field's hint text in the ErrorHintView at the
 * moment it is set.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dorvimex.freebee.framework.presentation.ui.view.errorHint.ErrorHintView
import strings.NativeUtils

class FreeBeeEditText : AppCompatEditText {
    private var callBack: TextChangeListener? = null
    private var customErrorHint: ErrorHintView? = null

    constructor (context: Context) : super(context) {
        initTextWatcher()
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTextWatcher()
    }

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initTextWatcher()
    }

    private fun initTextWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                customErrorHint?.apply {
                    attachTo(this@FreeBeeEditText.context, this@FreeBeeEditText)
                }
                callBack?.onTextChanged(s, start, before, count)
            }

        })
    }

    fun validate(): Boolean {
        // Text of three spaces is blank, so it fails here even though it is not empty.
        if (text.isNullOrEmpty() || text?.isBlank() == true) {
            customErrorHint?.highlight(this)
            return false
        }

        customErrorHint?.apply {
            attachTo(this@FreeBeeEditText.context, this@FreeBeeEditText)
        }
        return true
    }

    fun setCallBack(callBack: TextChangeListener) {
        this.callBack = callBack
    }

    fun setCustomErrorHint(errorHint: ErrorHintView) {
        this.customErrorHint = errorHint.apply {
            // Uses a string from NativeUtils.a when the field has no hint; a hint set later is not
            // passed on.
            showHint(this@FreeBeeEditText.hint?.toString() ?: NativeUtils.a(41387))
        }
    }


}
