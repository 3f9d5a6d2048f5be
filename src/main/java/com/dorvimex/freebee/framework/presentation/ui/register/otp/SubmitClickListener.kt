package com.dorvimex.freebee.framework.presentation.ui.register.otp

import android.view.View
import com.chaos.view.PinView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.register.otp.OtpVerificationActivity.Companion.viewModelOf

class SubmitClickListener(private val activity: OtpVerificationActivity) : View.OnClickListener {

    override fun onClick(v:View) {
        // Sends whatever the pin view holds; the button is enabled only at six characters.
        activity.viewModelOf().verifyOtp(activity.phoneNumber, activity.findViewById<PinView>(R.id.pinview_otp).text.toString())
    }
}
