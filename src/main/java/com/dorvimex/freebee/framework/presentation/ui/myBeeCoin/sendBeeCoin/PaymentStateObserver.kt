/*
 * Drives the send screen from the payment request's Resource states. Loading shows logoutDialog
 * and hides okDialog. A success with data dismisses the dialogs, puts the amount and recipient
 * label in a Bundle and pushes PasacoinSuccessFragment. An error shows okDialog with a title, a
 * message and a dismiss handler. A success whose data is null changes nothing, so logoutDialog
 * stays open.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.PassCoinResponse
import com.dorvimex.freebee.util.Resource

class PaymentStateObserver(val fragment: SendBeeCoinFragment): Observer<Resource<PassCoinResponse>> {
    override fun onChanged(d: Resource<PassCoinResponse>) {
        when (d) {
            is Resource.Loading -> {
                fragment.logoutDialog.show()
                fragment.okDialog.dismiss()
            }
            is Resource.Success -> {
                d.data?.let {
                    // show success page
                    fragment.logoutDialog.dismiss()
                    fragment.confirmDialog.dismiss()
                    val mBundle = Bundle()
                    // The amount is read from fragment.amount, where the Send button put the
                    // entered amount.
                    mBundle.putString(strings.NativeUtils.getString(12101), fragment.amount)
                    // The recipient label is txt_name's text, a space, then the result of
                    // com.google.android.gms.tasks.m.b on edt_mobileNumber. SendClickListener
                    // builds the same label for the confirmation dialog.
                    mBundle.putString(
                        strings.NativeUtils.getString(12103),
                        fragment.requireView().findViewById<TextView>(R.id.txt_name).text.toString() + " "
                                + com.google.android.gms.tasks.m.b(fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber))
                    )
                    // The result is replaced before moving on so this success is not handled again
                    // when the observer comes back.
                    fragment.pasaCoinViewModel.passCoinResult = MutableLiveData()
                    val fragment2 = PasacoinSuccessFragment()
                    fragment2.arguments = mBundle
                    fragment.pushFragment(fragment2, 1, strings.NativeUtils.getString(12104))

                }
            }
            is Resource.Error -> {
                fragment.logoutDialog.dismiss()
                fragment.confirmDialog.dismiss()

                fragment.okDialog.show()
                fragment.okDialog.findViewById<TextView>(R.id.dialog_title).text = strings.NativeUtils.getString(12107)
                // errorMessage is shown when it is non-null; otherwise a fixed text from the
                // string table is used.
                fragment.okDialog.findViewById<TextView>(R.id.dialog_message).text = d.errorMessage ?: strings.NativeUtils.getString(12109)
                // The OK button's listener gets this observer, so it reaches the fragment's
                // dialogs through the fragment property.
                fragment.okDialog.findViewById<TextView>(R.id.dialog_ok)
                    .setOnClickListener(DialogDismissClickListener(this))
            }
            else -> {}
        }
    }
}
