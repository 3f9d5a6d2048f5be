/*
 * Handles the two buttons of the account deactivation confirmation dialog; mode picks the branch
 * and fragment is cast to DeactivateAccountFragment. Both branches log the same event with a
 * two-entry map: one entry marks which button was pressed, the other is built from firstValue and
 * secondValue. Mode 0 then launches the deactivation coroutine with those two values before
 * dismissing, while mode 1 only dismisses. Any other mode throws.
 */
package unnamed

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.framework.presentation.ui.account.deactivate.deactivateAccountCoroutine
import com.dorvimex.freebee.framework.presentation.ui.account.deactivate.DeactivateAccountFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeactivateConfirmCallback(
    
    val mode: Int,
    
    val fragment: Any?,
    
    val firstValue: Any?,
    
    val secondValue: Any?
) : MaterialDialog.SingleButtonCallback {
    
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        when (mode) {
            0 -> {
                val map = HashMap<String, String>()
                map.put(strings.NativeUtils.a(29673), strings.NativeUtils.a(29677))
                // The nullable casts mean a null firstValue or secondValue is written into the
                // text as null instead of throwing.
                map.put(strings.NativeUtils.a(29670), strings.NativeUtils.a(29672) + (this.firstValue as String?) + strings.NativeUtils.a(29671) + (this.secondValue as String?))
                (this.fragment as DeactivateAccountFragment).logEvent(strings.NativeUtils.a(29669), map)
                val deactivateAccountViewModel = this.fragment.viewModel
                // Here both values are cast to non-null String inside the coroutine, so a null
                // value fails there, after the event has been logged and while the dialog is still
                // dismissed.
                deactivateAccountViewModel.viewModelScope.launch { deactivateAccountViewModel.deactivateAccountCoroutine(this@DeactivateConfirmCallback.firstValue as String, this@DeactivateConfirmCallback.secondValue as String) }
                dialog.dismiss()
            }
            1 -> {
                val map2 = HashMap<String, String>()
                map2.put(strings.NativeUtils.a(29673), strings.NativeUtils.a(29676))
                map2.put(strings.NativeUtils.a(29670), strings.NativeUtils.a(29672) + (this.firstValue as String?) + strings.NativeUtils.a(29671) + (this.secondValue as String?))
                (this.fragment as DeactivateAccountFragment).logEvent(strings.NativeUtils.a(29669), map2)
                dialog.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
