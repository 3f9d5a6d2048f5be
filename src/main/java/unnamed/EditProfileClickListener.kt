/*
 * Handles the two buttons of the edit profile screen. Type 0 runs only when the form is valid. It
 * reads the checked gender radio button and the two name fields, then calls `submitUpdate` on the
 * fragment's view model in a coroutine. Type 1 logs an event and pops the fragment back stack. Any
 * other type throws NullPointerException.
 */
package unnamed

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.profile.editProfile.EditProfileFragment
import com.dorvimex.freebee.framework.presentation.ui.view.FreeBeeEditText
import androidx.lifecycle.viewModelScope
import strings.NativeUtils.getString
import kotlinx.coroutines.launch

class EditProfileClickListener(
     val type: Int,
     val fragment: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            // save the edited profile
            0 ->{
                val fragment = this.fragment as EditProfileFragment
                if(fragment.isFormValid()) {
                    val rootView = fragment.requireView()
                    val radioGroup = rootView.findViewById<RadioGroup>(R.id.rg_gender)
                    val selectedId = radioGroup.checkedRadioButtonId
                    // When no button is checked, the id is -1 (View.NO_ID), so this lookup finds
                    // no view and reading its text throws.
                    val genderButton = rootView.findViewById<RadioButton>(selectedId)
                    var genderT = ""
                    // The label is compared with the localized resource string. A match is
                    // replaced by a fixed string from getString, and any other label is sent as
                    // shown.
                    if(genderButton.text == fragment.resources.getString(R.string.prefer_not_to_say)){
                        genderT = getString(15615)
                    }else{
                        genderT = genderButton.text.toString()
                    }
                    // The field values are read before the launch, so the coroutine works with
                    // plain values rather than with views.
                    val viewModel = fragment.viewModel
                    val firstName = m.b(rootView.findViewById<FreeBeeEditText>(R.id.edt_firstName))
                    val lastName = m.b(rootView.findViewById<FreeBeeEditText>(R.id.edt_lastName))
                    val gender = genderT

                    viewModel.viewModelScope.launch {
                        viewModel.submitUpdate(
                            firstName,
                            lastName,
                            gender
                        )
                    }

                }
            }
            // log the event and close the screen
            1 ->{
                val fragment = this.fragment as EditProfileFragment
                val eventName = getString(15610)
                // The event name is used both as the event and as the key of its single property.
                fragment.logEvent(eventName, hashMapOf<String, Any>(eventName to getString(15611)))
                // Popping the activity's back stack closes this screen only if it was added to
                // that stack.
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            else -> throw NullPointerException()
        }
    }
}
