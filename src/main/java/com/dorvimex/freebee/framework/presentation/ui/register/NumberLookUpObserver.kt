/*
 * Reacts to each Resource state of a phone-number lookup, such as those
 * RegisterViewModel.numberLookUp posts, and opens OtpVerificationActivity once a lookup finishes.
 * A success stores on the activity either a DataMigration built from the returned account info or
 * null. It then passes that record on with the phone number, the selected country code and the OTP
 * match RegisterObserver saved. An error skips the migration step and forwards whatever
 * dataMigration already holds.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import android.widget.EditText
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.DataMigration
import com.dorvimex.freebee.framework.datasource.network.model.response.NumberLookUpResponse
import com.dorvimex.freebee.framework.presentation.ui.register.otp.OtpVerificationActivity
import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity.Companion.setLoading
import org.jetbrains.anko.startActivity

class NumberLookUpObserver<T>(private val activity: RegisterActivity) : Observer<T>
{
    override fun onChanged(data: T)
    {
        when (data)
        {
            is Resource.Loading<*> ->
            {
                // Nothing is shown while the lookup runs.
            }
            is Resource.Success<*> ->
            {
                activity.setLoading(false)

                if ((data as Resource.Success<NumberLookUpResponse?>).data?.data?.info != null)
                {
                    // id and is_registered must be present or this throws NullPointerException;
                    // each missing text field falls back to one fixed string.
                    activity.dataMigration =
                        DataMigration((data as Resource.Success<NumberLookUpResponse?>).data?.data?.info?.id!!,
                            (data as Resource.Success<NumberLookUpResponse?>).data?.data?.info?.mobilenumber ?: lfkodi.p.a(19988),
                            (data as Resource.Success<NumberLookUpResponse?>).data?.data?.info?.firstname ?: lfkodi.p.a(19988),
                            (data as Resource.Success<NumberLookUpResponse?>).data?.data?.info?.lastname ?: lfkodi.p.a(19988),
                            (data as Resource.Success<NumberLookUpResponse?>).data?.data?.info?.gender ?: lfkodi.p.a(19988),
                            (data as Resource.Success<NumberLookUpResponse?>).data?.data?.info?.birthday ?: lfkodi.p.a(
                                    19988
                                ),
                            (data as Resource.Success<NumberLookUpResponse?>).data?.data?.info?.is_registered!!)
                }
                else
                {
                    activity.dataMigration = null
                }
                // The phone is the country-code field's text with a fixed prefix removed, followed
                // by the mobile-number field's text.
                activity.startActivity<OtpVerificationActivity>(
                    RegisterActivity.PHONE_KEY to (activity.findViewById<EditText>(R.id.edt_countryCode).text.removePrefix(lfkodi.p.a(19985)).toString() + activity.findViewById<EditText>(R.id.edt_mobileNumber).text.toString()),
                    RegisterActivity.COUNTRY_KEY to activity.selectedCountry?.countryCode,
                    RegisterActivity.OTP_KEY to activity.otpMatch,
                    RegisterActivity.MIGRATION_KEY to activity.dataMigration)
            }
            is Resource.Error<*> ->
            {
                // When RegisterObserver started the lookup it set dataMigration to null just
                // before, so this path hands the OTP screen no migration record.
                activity.setLoading(false)
                activity.startActivity<OtpVerificationActivity>(
                    RegisterActivity.PHONE_KEY to (activity.findViewById<EditText>(R.id.edt_countryCode).text.removePrefix(lfkodi.p.a(19985)).toString() + activity.findViewById<EditText>(R.id.edt_mobileNumber).text.toString()),
                    RegisterActivity.COUNTRY_KEY to activity.selectedCountry?.countryCode,
                    RegisterActivity.OTP_KEY to activity.otpMatch,
                    RegisterActivity.MIGRATION_KEY to activity.dataMigration)
            }
        }
    }
}
