/*
 * Reacts to Resource states in three ways. Loading turns the activity's loading state on. Success
 * turns it off, pushes a cleverTap event built from the form fields and the activity's email,
 * phone and sex, then opens RegisterSuccessActivity as a fresh task. Error turns loading off,
 * shows messages and pushes the same event with a different outcome value and the error code. Any
 * other value, including null, matches no branch and does nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createProfile

import android.content.Intent
import android.text.TextUtils
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.success.RegisterSuccessActivity
import com.dorvimex.freebee.util.Resource
import org.jetbrains.anko.intentFor
import strings.NativeUtils
import java.util.HashMap

/**
 * T is not constrained: dispatch relies only on runtime checks against the Resource subclasses.
 */
class StateObserver<T>(private val activity: PersonalDetailActivity) : Observer<T> {
    override fun onChanged(it: T?) {
        when (it) {
            is Resource.Loading<*> -> PersonalDetailActivity.setLoading(activity, true)
            is Resource.Success<*> -> {
                PersonalDetailActivity.setLoading(activity, false)
                // The same keys are filled in the error branch, so both events share field names
                // and differ only in the outcome value, the error-code entry and the refer code.
                val map = HashMap<String, Any?>()
                map[NativeUtils.getString(26832)] = activity.email
                map[NativeUtils.getString(26831)] = activity.phone
                map[NativeUtils.getString(26830)] =
                    m.b(activity.findViewById<EditText>(ResourceIds.edt_firstName))
                map[NativeUtils.getString(26829)] =
                    m.b(activity.findViewById<EditText>(ResourceIds.edt_lastName))
                // Joins the raw year text and the autoComplete text with a slash. For example,
                // year 1990 gives "1990/" followed by the autoComplete text as typed. This is not
                // normalized, unlike the value SubmitClickListener sends to updateProfile.
                map[NativeUtils.getString(26828)] =
                    activity.findViewById<EditText>(ResourceIds.edt_year).text.toString() + "/" +
                            activity.findViewById<AutoCompleteTextView>(ResourceIds.autoComplete).text
                map[NativeUtils.getString(26825)] = activity.sex
                map[NativeUtils.getString(26824)] =
                    NativeUtils.getString(26834)
                // The refer-code key is added only when that field is non-empty, so the event
                // leaves it out entirely otherwise.
                if (!TextUtils.isEmpty(activity.findViewById<EditText>(ResourceIds.edt_referCode).text)) {
                    map[NativeUtils.getString(26822)] =
                        activity.findViewById<EditText>(ResourceIds.edt_referCode).text
                }
                activity.cleverTap.pushEvent(
                    NativeUtils.getString(26823),
                    map
                )

                // Phone and referrer are passed on as extras so the success screen receives them.
                val intent = activity.intentFor<RegisterSuccessActivity>(
                    RegisterActivity.EXTRA_PHONE to activity.phone,
                    NativeUtils.getString(26835) to activity.referrer
                )
                // NEW_TASK together with CLEAR_TASK removes the existing task, so Back cannot
                // return to the registration screens.
                activity.startActivity(intent.apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }
            is Resource.Error<*> -> {
                PersonalDetailActivity.setLoading(activity, false)
                // Code 99 shows an extra message first; the general message on the next line is
                // still shown for every error, including 99.
                if (it.code == 99) activity.showMessage(
                    { }, null, NativeUtils.getString(26836)
                )
                activity.showMessage({ }, null, NativeUtils.getString(26837))
                val map = HashMap<String, Any?>()
                map[NativeUtils.getString(26832)] = activity.email
                map[NativeUtils.getString(26831)] = activity.phone
                map[NativeUtils.getString(26830)] =
                    m.b(activity.findViewById<EditText>(ResourceIds.edt_firstName))
                map[NativeUtils.getString(26829)] =
                    m.b(activity.findViewById<EditText>(ResourceIds.edt_lastName))
                map[NativeUtils.getString(26828)] =
                    activity.findViewById<EditText>(ResourceIds.edt_year).text.toString() + "/" +
                            activity.findViewById<AutoCompleteTextView>(ResourceIds.autoComplete).text
                map[NativeUtils.getString(26825)] = activity.sex
                map[NativeUtils.getString(26824)] =
                    NativeUtils.getString(26838)
                // The numeric code is turned into text and a fixed suffix is appended. For
                // example, code 500 becomes "500" followed by that string.
                map[NativeUtils.getString(26840)] =
                    it.code.toString() + NativeUtils.getString(26839)
                if (!TextUtils.isEmpty(activity.findViewById<EditText>(ResourceIds.edt_referCode).text)) {
                    map[NativeUtils.getString(26822)] =
                        activity.findViewById<EditText>(ResourceIds.edt_referCode).text
                }
                activity.cleverTap.pushEvent(
                    NativeUtils.getString(26823),
                    map
                )
            }
        }
    }
}
