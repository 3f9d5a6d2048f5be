/*
 * Re-runs the form check whenever the gender radio selection changes, so picking an option can
 * enable the continue button without any text edit.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createProfile

import android.widget.Button
import android.widget.RadioGroup
import com.dorvimex.freebee.ResourceIds

class GenderCheckListener(private val activity: PersonalDetailActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        activity.findViewById<Button>(ResourceIds.btn_continue).isEnabled = PersonalDetailActivity.isFormValid(activity)
    }

}
