/*
 * Drives the register screen from the registration request's Resource states: it shows loading,
 * and on success saves the OTP match taken from the response. An activity whose initialized flag
 * is false then goes straight to OtpVerificationActivity without migration data. Otherwise the
 * observer starts a number lookup through the view model before the OTP screen is reached. Errors
 * hide loading and show a dialog built from the error body or the message.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import android.widget.EditText
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.RegisterResponse
import com.dorvimex.freebee.framework.presentation.ui.register.otp.OtpVerificationActivity
import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity.Companion.extractMatch
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity.Companion.setLoading
import org.jetbrains.anko.startActivity
import unnamed.UnitAction

class RegisterObserver<T>(private val activity: RegisterActivity) : Observer<T>
{
    override fun onChanged(data: T)
    {
        when (data)
        {
            is Resource.Loading<*> ->
            {
                activity.setLoading(true)
            }
            is Resource.Success<*> ->
            {
                val response = (data as Resource.Success<RegisterResponse>).data

                // Null when the response or its otp is null; otherwise whatever
                // activity.extractMatch derives from the otp, later forwarded under OTP_KEY.
                activity.otpMatch = response?.otp?.let { activity.extractMatch(it) }

                if (!activity.initialized)
                {
                    activity.setLoading(false)
                    activity.startActivity<OtpVerificationActivity>(
                        RegisterActivity.PHONE_KEY to (activity.findViewById<EditText>(R.id.edt_countryCode).text.removePrefix(lfkodi.p.a(19488)).toString() + activity.findViewById<EditText>(R.id.edt_mobileNumber).text.toString()),
                        RegisterActivity.COUNTRY_KEY to activity.selectedCountry?.countryCode,
                        RegisterActivity.OTP_KEY to activity.otpMatch)
                }
                else
                {
                    // Reset before the lookup so the lookup's error handling, which leaves it
                    // untouched, forwards null instead of a record from an earlier attempt.
                    activity.dataMigration = null
                    val viewModel = activity.viewModel
                    viewModel.numberLookUp(activity.findViewById<EditText>(R.id.edt_countryCode).text.removePrefix(lfkodi.p.a(19488)).toString() +
                            activity.findViewById<EditText>(R.id.edt_mobileNumber).text.toString())
                }
            }
            is Resource.Error<*> ->
            {
                activity.setLoading(false)
                if (data.data != null)
                {
                    // A non-null error payload must be a GenericErrorResponse, or the cast throws;
                    // result and error are joined with no separator.
                    val errorData = data.data as GenericErrorResponse
                    activity.showDialog(UnitAction.unitSupplier, null, errorData.result + errorData.error)
                }
                else
                {
                    activity.showDialog(
                        UnitAction.unitSupplierAlt,
                        null,
                        (data.message)?.let {
                            // ignoreCase is true, so each occurrence of the first fixed string is
                            // replaced whatever its letter case; a null message falls back to a
                            // fixed text.
                            it.replace(
                                lfkodi.p.a(19492),
                                lfkodi.p.a(19493),
                                true
                            )
                        }
                            ?: lfkodi.p.a(19494)
                    )
                }
            }
        }
    }
}
