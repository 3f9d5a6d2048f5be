/*
 * Handles the submit tap. If the activity's form check passes, it sets activity.sex from the
 * chosen gender button, picks an opt-in value from the privacy checkbox and passes the form values
 * to viewModel.updateProfile. Otherwise it shows a short error toast and sends nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createProfile

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.util.extensions.normalize
import strings.NativeUtils

class SubmitClickListener(private val activity: PersonalDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PersonalDetailActivity.isFormValid(activity)) {

            // The checked button's id from the gender group is resolved back to its RadioButton so
            // its label can be read.
            val value = activity.findViewById<RadioGroup>(ResourceIds.rg_gender).checkedRadioButtonId.run {
                activity.findViewById<RadioButton>(this)
            }
            // The "prefer not to say" label is swapped for a fixed NativeUtils string; any other
            // label is sent exactly as displayed.
            activity.sex = when (value.text) {
                activity.resources.getString(R.string.prefer_not_to_say) -> NativeUtils.getString(26785)
                else -> value.text.toString()
            }

            // The checkbox state selects between two fixed strings rather than sending a boolean.
            val optimize = if (activity.findViewById<CheckBox>(ResourceIds.cb_privacy).isChecked) NativeUtils.getString(26788) else NativeUtils.getString(26789)

            with(activity.viewModel) {
                // The date argument is built from the year, the normalized autoComplete text and a
                // trailing string, joined by the same separator string. It differs from the
                // slash-joined value used in the events.
                updateProfile(
                    activity.phone, activity.referrer,
                    m.b(activity.findViewById<EditText>(ResourceIds.edt_firstName)),
                    m.b(activity.findViewById<EditText>(ResourceIds.edt_lastName)),
                    activity.sex, "${m.b(activity.findViewById<EditText>(ResourceIds.edt_year))}${NativeUtils.getString(26790)}${m.b(activity.findViewById<AutoCompleteTextView>(ResourceIds.autoComplete)).normalize()}${NativeUtils.getString(26790)}${NativeUtils.getString(26791)}",
                    activity.email, optimize, NativeUtils.getString(26792)
                )
            }
        } else {
            val errorToast =
                Toast.makeText(activity, NativeUtils.getString(26802), Toast.LENGTH_SHORT)
            errorToast.show()
        }
    }
}
