/*
 * Carries out button actions on a ForgotPasswordActivity target, with the action picked by the
 * selector given at construction. The actions are filtering the country list, collapsing or
 * expanding the country bottom sheet, starting biometrics, handling the touch-use dialog and
 * submitting the reset request. Selectors outside 0 to 7 throw NullPointerException.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import strings.NativeUtils
import java.util.HashMap

class ForgotPasswordClickListener(val selector: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
	when (selector) {
	    // The adapter is cleared first, so an empty search field leaves the country list empty
	    // instead of showing earlier matches.
	    0 -> {
		(target as ForgotPasswordActivity).adapter.clear()
		val loginbsheet_edt_country = target.findViewById<EditText>(R.id.loginBSheet_edt_country)
		
		if (m.b(loginbsheet_edt_country).isNotEmpty()) {
		    // Each country that searchByName matches is wrapped in a CountryCodeItem and appended
		    // in the order the search returns.
		    target.countries.searchByName(m.b(target.findViewById<EditText>(R.id.loginBSheet_edt_country))).forEach {
			target.adapter.add(CountryCodeItem(it))
		    }
		}
		m.a(target as Activity)
		return@onClick
	    }
	    1 -> {
		(target as ForgotPasswordActivity).bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
		return@onClick
	    }
	    2 -> {
		(target as ForgotPasswordActivity).setupBiometrics()
		return@onClick
	    }
	    3 -> {
		// Selectors 3 and 4 run identical steps, passing the blocker image and the touch-use
		// dialog view to m.a with false.
		val img_blocker = (target as ForgotPasswordActivity).findViewById<ImageView>(R.id.img_blocker)
		m.a(img_blocker, false)
		m.a(target.findViewById<View>(R.id.touchUse_dialog), false)
		return@onClick
	    }
	    4 -> {
		val img_blocker = (target as ForgotPasswordActivity).findViewById<ImageView>(R.id.img_blocker)
		m.a(img_blocker, false)
		m.a(target.findViewById<View>(R.id.touchUse_dialog), false)
		return@onClick
	    }
	    5 -> {
		val formValid = (target as ForgotPasswordActivity).isFormValid()
		if (formValid){
		    // Submission needs isFormValid to pass and a mobile number of at least seven
		    // characters. A valid form with six digits shows a toast instead, and an invalid form
		    // does nothing here.
		    if (m.b(target.findViewById<EditText>(R.id.edt_mobileNumber)).length >= 7) {
			// The value sent joins the country code, with one prefix string stripped only if
			// present, directly to the mobile number with no separator. The same value is used for
			// the event map and for forgotPassword.
			val s3 = m.b(target.findViewById<EditText>(R.id.edt_countryCode))
			    .removePrefix(NativeUtils.getString(24431)).toString() + m.b(target.findViewById<EditText>(R.id.edt_mobileNumber))
			val map:HashMap<String, Any> = HashMap<String, Any>()
			map[NativeUtils.getString(24432)] = s3
			map[NativeUtils.getString(24433)] = NativeUtils.getString(24434)
			// The event is recorded only when getDefaultInstance returns one; forgotPassword runs
			// whether or not it does.
			val instance = CleverTapAPI.getDefaultInstance(target)
			
			if (instance != null) {
			    instance.pushEvent(NativeUtils.getString(24435), map)
			}
			target.viewModel.forgotPassword(s3)
			return@onClick
		    }
		    Toast.makeText(target, NativeUtils.getString(24436), Toast.LENGTH_SHORT).show()
		    return@onClick
		}
		return@onClick
	    }
	    6 -> {
		m.a(target as Activity)
		(target as ForgotPasswordActivity).bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
		return@onClick
	    }
	    7 -> {
		m.a(target as Activity)
		(target as ForgotPasswordActivity).bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
		return@onClick
	    }
	    else -> throw NullPointerException()
	}
    }
}
