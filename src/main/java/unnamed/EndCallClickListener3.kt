/*
 * Handles clicks on an EndCallFragment2 target, with the action picked by the selector given at
 * construction. Selectors 0 and 2 call finishAffinity on the fragment's activity and then open the
 * home activity. Selector 1 places a call to the number in the fragment's call log. Any other
 * selector throws NullPointerException.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import org.jetbrains.anko.intentFor
import strings.NativeUtils

class EndCallClickListener3(val selector: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
	when (selector) {
	    0 -> {
		(target as com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment2).activity?.finishAffinity()
		// Unlike selector 2, this home intent is built with Anko's intentFor and carries one extra
		// key/value pair.
		target.startActivity(
			target.activity?.intentFor<FreebeeHomeActivity>(
				NativeUtils.getString(16052) to NativeUtils.getString(
					16053
				)
			)
		)
		return@onClick
	    }
	    1 -> {
		val number = (target as com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment2).callLog.number
		// Whether the callee counts as a user of the app is read from the visibility of the
		// ic_freebee badge, so the result depends on how the view is currently shown.
		val isfreebeeuser = target.requireView().findViewById<android.widget.ImageView>(R.id.ic_freebee).visibility == View.VISIBLE
		val username =
			target.callLog.name
		target.placeCall(
			NativeUtils.getString(16051),
			number,
			isfreebeeuser,
			username
		)
		return@onClick
	    }
	    2 -> {
		(target as com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragment2).activity?.finishAffinity()
		target.startActivity(
			Intent(
				target.activity,
				FreebeeHomeActivity::class.java
			)
		)
		return@onClick
	    }
	    else -> throw NullPointerException()
	}
    }
}
