/* Stand-in for the Giphy UI SDK (com.giphy.sdk:ui), which can't be had here: no registry serves it. The search bar: a text field and the action its search runs. */
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

class GiphySearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Never run here; the SDK runs it on search.
     */
    var onSearchClickAction: (String) -> Unit = {}

    var hideKeyboardOnSearch = true

    val searchInput: EditText = EditText(context).also {
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun dismissKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(searchInput.windowToken, 0)
    }
}
