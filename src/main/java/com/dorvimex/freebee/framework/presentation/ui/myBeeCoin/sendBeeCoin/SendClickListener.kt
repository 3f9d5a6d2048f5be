/*
 * Reacts to the Send button on SendBeeCoinFragment. It passes the amount field to
 * com.google.android.gms.tasks.m.b, and if the result is non-empty it stores that in
 * fragment.name. It then stores a rewritten mobile number in fragment.mobile, fills the
 * confirmation dialog and wires its two buttons. DialogButtonListener later reads name and mobile
 * back from the fragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.widget.Toast
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dorvimex.freebee.R

/**
 * Opens the payment confirmation dialog for the entered amount, or shows a message when no amount was entered.
 */
class SendClickListener(val fragment: SendBeeCoinFragment): View.OnClickListener {
    override fun onClick(view: View) {
        val edtAmount = fragment.requireView().findViewById<EditText>(R.id.edt_amount)
        val mobileNumber: String
        if (com.google.android.gms.tasks.m.b(edtAmount).isNotEmpty()) {
            fragment.name = com.google.android.gms.tasks.m.b(edtAmount)

            val edtMobileNumber =  fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber)
            // One string-table value in the number is replaced by another before it is stored; the
            // dialog label below uses the value without the replacement.
            mobileNumber = com.google.android.gms.tasks.m.b(edtMobileNumber).replace(strings.NativeUtils.getString(12859), strings.NativeUtils.getString(12860))

            fragment.mobile = mobileNumber
            fragment.confirmDialog.show()

            fragment.confirmDialog.findViewById<TextView>(R.id.payment_tv_amount).text = fragment.name
            // The recipient label joins txt_name's text and the mobile value with a space.
            fragment.confirmDialog.findViewById<TextView>(R.id.txt_freebee_user).text = fragment.requireView().findViewById<TextView>(R.id.txt_name).text.toString() +
                    " " + com.google.android.gms.tasks.m.b(fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber))

            // The buttons are wired again on every click. Mode 0 goes on to the password activity,
            // and mode 1 only dismisses.
            fragment.confirmDialog.findViewById<Button>(R.id.payment_btn_okay).setOnClickListener (DialogButtonListener(0, this))
            fragment.confirmDialog.findViewById<Button>(R.id.payment_btn_no).setOnClickListener (DialogButtonListener(1, this))
        } else {
            // The application context is used when the fragment is detached and its context is
            // null.
            Toast.makeText(fragment.context ?: AppVNOApplication.appContext, strings.NativeUtils.getString(12864), Toast.LENGTH_SHORT).show()
        }
    }
}
