/*
 * Reacts to a checkbox change on PersonalDetailActivity. It pushes an event through the target's
 * cleverTap whose single value is the checked or unchecked label followed by a suffix picked by
 * action code 0 to 2. It then enables or disables btn_continue from
 * PersonalDetailActivity.isFormValid.
 */
package unnamed

import android.widget.Button
import android.widget.CompoundButton
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.register.createProfile.PersonalDetailActivity
import java.util.HashMap

class PersonalDetailCheckListener(val action: Int, val target: Any): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val clever_act = strings.NativeUtils.getString(7060)
        val label = strings.NativeUtils.getString(7061)
        val checked = strings.NativeUtils.getString(7062)
        val unchecked = strings.NativeUtils.getString(7063)
        // The suffix is chosen before anything is sent, so an unknown code throws
        // NullPointerException without pushing an event or touching the button.
        val suffix = when (action) {
            0 -> strings.NativeUtils.getString(7066)
            1 -> strings.NativeUtils.getString(7065)
            2 -> strings.NativeUtils.getString(7064)
            else -> throw NullPointerException()
        }
        val state = if (isChecked) checked else unchecked

        (target as PersonalDetailActivity).cleverTap.pushEvent(clever_act,
                HashMap<String, Any>().apply { putAll(mapOf(label to state + suffix)) });

        target.findViewById<Button>(ResourceIds.btn_continue).isEnabled = PersonalDetailActivity.isFormValid(target)
    }
}
