/*
 * Submit handler that reads the pin view text and launches verifyOtp with the activity's phone
 * number in viewModelScope; the button is enabled only once PinTextWatcher counts six characters.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp

import android.view.View
import androidx.lifecycle.viewModelScope
import com.chaos.view.PinView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.register.otp.OtpVerificationActivity.Companion.viewModelOf
import com.dorvimex.freebee.framework.presentation.ui.register.verifyOtp
import kotlinx.coroutines.launch

class SubmitClickListener(private val activity: OtpVerificationActivity) : View.OnClickListener {

    override fun onClick(v:View) {
        activity.viewModelOf().let { vm -> vm.viewModelScope.launch { vm.verifyOtp(activity.phoneNumber, activity.findViewById<PinView>(R.id.pinview_otp).text.toString()) } }
    }
}
