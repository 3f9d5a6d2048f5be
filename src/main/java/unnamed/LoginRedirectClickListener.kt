/*
 * Handles clicks on the fingerprint login screen, with target always a LoginTouchIDActivity. Code
 * 0 dismisses fingerprintDialog, codes 1 to 3 all open LoginActivity, and other codes throw
 * NullPointerException.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.LoginTouchIDActivity

class LoginRedirectClickListener(val action: Int, val target: Any): View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (target as LoginTouchIDActivity).fingerprintDialog.dismiss()
            }
            1, 2, 3 -> {
                with(target as LoginTouchIDActivity) {
                    val i = Intent(this, LoginActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK starts LoginActivity in a fresh task and
                    // clears the existing task's activities, including this one.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(i)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
