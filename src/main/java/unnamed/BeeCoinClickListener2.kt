/*
 * Dispatches a click on the selector value; selectors 0 and 1 each pop the back stack of the
 * BeeCoinFailedFragment's host activity, and any other value throws NullPointerException.
 */
package unnamed

import android.view.View

class BeeCoinClickListener2(val selector: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
	when (selector) {
	    0 -> {
		(target as com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinFailedFragment).requireActivity().supportFragmentManager.popBackStack()
		return@onClick
	    }
	    1 -> {
		(target as com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinFailedFragment).requireActivity().supportFragmentManager.popBackStack()
		return@onClick
	    }
	    else -> throw NullPointerException()
	}
    }
}
