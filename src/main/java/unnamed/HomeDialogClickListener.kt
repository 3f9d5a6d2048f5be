/*
 * Handles the two buttons of FreebeeHomeActivity's whitelist dialog. Mode 0 always saves the
 * PreferenceStore flag and starts an activity whose Intent action comes from NativeUtils. Mode 1
 * saves the flag only when doNotAskAgain is checked, then dismisses the dialog.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.util.PreferenceStore
import strings.NativeUtils

class HomeDialogClickListener(val mode: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                PreferenceStore.saveFlag(true)
                val intent = Intent()
                intent.action = NativeUtils.decode(10071)
                (target as FreebeeHomeActivity).startActivity(intent)
            }
            1 -> {
                val act = target as FreebeeHomeActivity
                // whitelistDialog is asserted non-null, so clicking after it has been cleared
                // throws before anything is saved.
                val checkbox = act.whitelistDialog!!.findViewById<CheckBox>(ResourceIds.doNotAskAgain)

                // An unchecked box leaves the stored flag as it was.
                if (checkbox.isChecked) {
                    PreferenceStore.saveFlag(true)
                }
                act.whitelistDialog!!.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
