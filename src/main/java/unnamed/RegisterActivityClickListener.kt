/*
 * Runs RegisterActivity button actions picked by the selector given at construction. The actions
 * are filtering the country list, moving to login, submitting registration, and expanding or
 * collapsing the country bottom sheet. Selectors 0, 3 and 4 also pass the activity to m.a. Other
 * selectors throw NullPointerException.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity.Companion.validateFields
import com.dorvimex.freebee.framework.presentation.ui.register.register
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import strings.NativeUtils

class RegisterActivityClickListener(val selector: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
	when (selector) {
	    0 -> {
		m.a(target as Activity)
		(target as RegisterActivity).countryAdapter.clear()
		val edt_country = target.findViewById<EditText>(R.id.loginBSheet_edt_country)
		// Because the adapter was cleared before this check, an empty search field leaves the
		// country list empty.
		if (edt_country.text.length > 0) {
		    target.countryList.searchByName(target.findViewById<EditText>(R.id.loginBSheet_edt_country).text.toString()).forEach {
			target.countryAdapter.add(CountryCodeItem(it))
		    }
		    return@onClick
		}
		return@onClick
	    }
	    // The activity finishes after launching login, so back navigation does not return to
	    // registration.
	    1 -> {
		(target as RegisterActivity).startActivity<LoginActivity>()
		target.finish()
		return@onClick
	    }
	    2 -> {
		if ((target as RegisterActivity).validateFields()) {
		    // Registration needs validateFields to pass and at least seven characters in the
		    // mobile field. An entry like 1234567 passes, and 123456 shows a toast instead.
		    if (target.findViewById<EditText>(R.id.edt_mobileNumber).text.length >= 7) {
			val register_vm = target.viewModel
			val phonecode = target.findViewById<EditText>(R.id.edt_countryCode).text.removePrefix(NativeUtils.getString(16022)).toString()
			val phone = target.findViewById<EditText>(R.id.edt_mobileNumber).text.toString()
			// register runs in a coroutine on the view model's scope, so its lifetime follows the
			// view model, not the click.
			register_vm.viewModelScope.launch { register_vm.register(phonecode, phone) }
			return@onClick
		    }
		    Toast.makeText(target, NativeUtils.getString(16025), Toast.LENGTH_SHORT).show()
		    return@onClick
		}
		return@onClick
	    }
	    3 -> {
		(target as RegisterActivity).bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
		m.a(target as Activity)
		return@onClick
	    }
	    4 -> {
		(target as RegisterActivity).bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
		m.a(target as Activity)
		return@onClick
	    }
	    else -> throw NullPointerException()
	}
    }
}
