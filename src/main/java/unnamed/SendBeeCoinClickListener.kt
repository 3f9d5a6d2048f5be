/*
 * Handles two clicks on a SendBeeCoinFragment target. Selector 0 pushes a new
 * SendBeeCoinContactsFragment. Selector 1 hides the amount entry, the preset list, the divider,
 * the options row and the name label, then writes one string into the name label and the
 * mobile-number field. Other selectors throw NullPointerException.
 */
package unnamed

import android.view.View
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.customView.pushFragment
import strings.NativeUtils

class SendBeeCoinClickListener(val selector: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
	when (selector) {
	    // A new contacts fragment is constructed for every click, so no state carries over between
	    // pushes.
	    0 -> {
		(target as com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.SendBeeCoinFragment).pushFragment(
			com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.SendBeeCoinContactsFragment()
		)
		return@onClick
	    }
	    1 -> {
		(target as com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.SendBeeCoinFragment).requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
			R.id.cl_enter_amount
		).visibility = View.GONE
		target.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(
			R.id.rv_amount_preset
		).visibility = View.GONE
		target.requireView().findViewById<android.view.View>(
			R.id.divider2
		).visibility = View.GONE
		target.requireView().findViewById<android.widget.LinearLayout>(
			R.id.ll_options
		).visibility = View.GONE
		target.requireView().findViewById<android.widget.TextView>(
			R.id.txt_name
		).visibility = View.GONE
		// The same string goes to both views; txt_name is set while already GONE, so the text
		// appears there only if the view is made visible again.
		val replacementText = NativeUtils.getString(24287)
		target.requireView().findViewById<android.widget.TextView>(
			R.id.txt_name
		).text = replacementText
		target.requireView().findViewById<android.widget.EditText>(
			R.id.edt_mobileNumber
		).setText(replacementText)
		return@onClick
	    }
	    else -> throw NullPointerException()
	}
    }
}
