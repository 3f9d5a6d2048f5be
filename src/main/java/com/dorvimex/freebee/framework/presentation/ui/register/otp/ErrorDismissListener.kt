/*
 * Click listener for the pin view: each tap passes the activity's tv_error view and false to m.a.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp

import android.view.View
import android.widget.TextView
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R

class ErrorDismissListener(private val activity: OtpVerificationActivity) : View.OnClickListener {

    override fun onClick(v:View) {
        m.a(activity.findViewById<TextView>(R.id.tv_error), false)
    }
}
