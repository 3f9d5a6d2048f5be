package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment3
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import strings.NativeUtils

/**
 * The premium end-call screen's buttons, as EndCallClickListener3 serves the free voice one: 0 buy
 * plan (home with the same extra), 1 call again as a premium call, 2 back to home. The target must
 * be an EndCallFragment3.
 */
class EndCallClickListener2(val selector: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The target is cast on each click, so a wrong target throws ClassCastException at click
        // time.
        val fragment = target as EndCallFragment3
        when (selector) {
            0 -> {
                // The task's activities are finished first, so home is the only screen left.
                fragment.activity?.finishAffinity()
                fragment.startActivity(
                    Intent(fragment.activity, FreebeeHomeActivity::class.java)
                        .putExtra(NativeUtils.getString(16052), NativeUtils.getString(16053))
                )
            }
            // The Freebee flag is read from the icon, as on the other end-call screens.
            1 -> fragment.placeCall(
                lfkodi.p.a(8051),
                fragment.callLog.number,
                fragment.requireView().findViewById<ImageView>(R.id.ic_freebee).visibility == View.VISIBLE,
                fragment.callLog.name
            )
            // Same as 0, but the home intent carries no extra.
            2 -> {
                fragment.activity?.finishAffinity()
                fragment.startActivity(Intent(fragment.activity, FreebeeHomeActivity::class.java))
            }
            else -> throw NullPointerException()
        }
    }
}
