/* Stand-in for maskara (com.santalu:maskara), which can't be had here: no registry serves it. An EditText that formats what is typed into the mask set by app:mask (app:maskCharacter marks where input goes). */
package com.santalu.maskara.widget

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import com.dorvimex.freebee.R
import com.google.android.material.textfield.TextInputEditText

class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    private val mask: String
    private val maskCharacter: Char
    private var masked = ""
    private var selfChange = false

    /** True once every place of the mask is filled. */
    val isDone: Boolean
        get() = mask.isNotEmpty() && masked.length == mask.length && maskCharacter !in masked

    /** What was typed, without the mask's own characters. */
    val unMasked: String
        get() = masked.filterIndexed { i, c -> i < mask.length && mask[i] == maskCharacter && c != maskCharacter }

    init {
        // Reads only mask and maskCharacter. The library's maskStyle attribute (normal,
        // completable, persistent) is not read here.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText)
        mask = typedArray.getString(R.styleable.MaskEditText_mask).orEmpty()
        val character = typedArray.getString(R.styleable.MaskEditText_maskCharacter).orEmpty()
        typedArray.recycle()
        // Without maskCharacter, the character the mask repeats most is the one input replaces.
        maskCharacter = if (character.isEmpty()) mask.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: ' '
        else character.single()
        if (mask.isNotEmpty()) addTextChangedListener(MaskWatcher())
    }

    private fun applyMask(text: CharSequence, deleting: Boolean): String {
        val source = text.iterator()
        fun next(): Char? = if (source.hasNext()) source.nextChar() else null
        val result = StringBuilder()
        var char = next()
        for (maskChar in mask) {
            if (maskChar == char && maskChar != maskCharacter) {
                result.append(maskChar)
                char = next()
            } else if (maskChar == maskCharacter) {
                while (char != null && !char.isLetterOrDigit()) char = next()
                if (char == null) break
                result.append(char)
                char = next()
            } else {
                // Typing runs on into the mask's next fixed characters; deleting stops before them.
                if (char == null && deleting) break
                result.append(maskChar)
            }
        }
        // Only fixed characters left: clear, so the hint shows.
        return if (mask.startsWith(result)) "" else result.toString()
    }

    private inner class MaskWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (selfChange || s == null) return
            masked = applyMask(s, before > 0 && count == 0)
        }

        override fun afterTextChanged(s: Editable?) {
            if (selfChange || s == null) return
            selfChange = true
            s.replace(0, s.length, masked)
            Selection.setSelection(s, s.length)
            selfChange = false
        }
    }
}
