/*
 * Handles buttons on the end-of-call screen by action code, always casting target to
 * EndCallFragment. Code 0 calls finishAffinity on the host activity and opens FreebeeHomeActivity,
 * odd codes 1 to 5 show callDialog, and even codes 2 to 6 finish the host activity. Code 7 calls
 * placeCall with the logged number and name, and any other code throws NullPointerException.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import strings.NativeUtils

class EndCallClickListener(val action: Int, val target: Any): View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment: EndCallFragment = target as EndCallFragment
                fragment.activity?.finishAffinity()
                fragment.startActivity(
                        Intent(fragment.activity, FreebeeHomeActivity::class.java))
            }
            1, 3, 5 -> {
                val fragment: EndCallFragment = target as EndCallFragment
                fragment.callDialog.show()
            }
            2, 4, 6 -> {
                val fragment: EndCallFragment = target as EndCallFragment
                fragment.activity?.finish()
            }
            7 -> {
                val fragment: EndCallFragment = target as EndCallFragment
                fragment.let { fragment ->
                    val number = fragment.callLog.number
                    // The flag passed to placeCall comes from whether ic_freebee is visible in the
                    // fragment's view; requireView throws if the fragment has no view.
                    val isViber = fragment.requireView().findViewById<ImageView>(ResourceIds.ic_freebee).visibility == View.VISIBLE
                    fragment.placeCall(
                        NativeUtils.getString(4675),
                        number,
                        isViber,
                        fragment.callLog.name
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
