/*
 * Handles long presses for a KeypadFragment target and returns true so the press is consumed.
 * Selector 0 inserts a string into the number field, and selector 1 replaces the field's whole
 * text. Other selectors throw NullPointerException.
 */
package unnamed

import android.view.View
import com.dorvimex.freebee.R
import strings.NativeUtils

class KeypadLongClickListener(val selector: Int, val target: Any) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return when (selector) {
            // Insertion at selectionStart keeps the text on both sides of the cursor, while
            // selector 1 overwrites everything.
            0 -> {
                 (target as com.dorvimex.freebee.framework.presentation.ui.call.keypad.KeypadFragment).requireView().findViewById<android.widget.EditText>(
                    R.id.txt_number).text.insert(target.requireView().findViewById<android.widget.EditText>(R.id.txt_number).selectionStart,NativeUtils.getString(25535))
                true
            }
            1 -> {
                (target as com.dorvimex.freebee.framework.presentation.ui.call.keypad.KeypadFragment).requireView().findViewById<android.widget.EditText>(
                    R.id.txt_number).setText(NativeUtils.getString(25533))

                true
            }
            else -> throw NullPointerException()
        }
    }
}
