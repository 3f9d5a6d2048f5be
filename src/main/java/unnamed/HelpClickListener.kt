/*
 * Handles two clicks on a MyBeeCoinFragment owner. Type 0 dismisses the invalid PIN dialog and
 * shows the group_help views. Type 1 starts an activity from an intent whose action and data URI
 * are decoded strings. Any other type throws NullPointerException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.Group
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.MyBeeCoinFragment
import strings.NativeUtils

class HelpClickListener(val type : Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                (owner as MyBeeCoinFragment).invalidPinDialog.dismiss()
                (owner.requireView().findViewById<View>(ResourceIds.group_help) as Group).visibility = View.VISIBLE

            }
            1 -> {
                val callIntent = Intent(NativeUtils.decode(4579))
                callIntent.data = Uri.parse(NativeUtils.decode(4580))
                (owner as MyBeeCoinFragment).startActivity(callIntent)

            }
            else -> throw NullPointerException()
        }
    }
}
