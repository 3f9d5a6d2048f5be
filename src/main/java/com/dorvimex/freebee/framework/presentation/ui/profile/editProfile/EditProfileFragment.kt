package com.dorvimex.freebee.framework.presentation.ui.profile.editProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile
import com.dorvimex.freebee.framework.presentation.ui.view.FreeBeeEditText
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import unnamed.EditProfileClickListener

/**
 * Edits the first name, last name and gender of the profile passed in the arguments by the
 * Profile screen.
 */
class EditProfileFragment : EditProfileBaseFragment() {
    companion object {
        /** Fills the form from the profile; the gender sent for "prefer not to say" checks that button. */
        @JvmStatic
        fun populateForm(fragment: EditProfileFragment, profile: DbProfile) {
            // Needs the fragment's view; calling before onCreateView has returned a view throws.
            val rootView = fragment.requireView()
            rootView.findViewById<FreeBeeEditText>(R.id.edt_firstName).setText(profile.firstName)
            rootView.findViewById<FreeBeeEditText>(R.id.edt_lastName).setText(profile.lastName)
            val radioGroup = rootView.findViewById<RadioGroup>(R.id.rg_gender)
            // Every button is compared. The prefer-not button matches the sent value exactly, the
            // others by label ignoring case. With no match nothing is checked, and the form stays
            // invalid until one is chosen.
            for (i in 0 until radioGroup.childCount) {
                val button = radioGroup.getChildAt(i) as RadioButton
                val matches = if (button.id == R.id.rb_preferNot) profile.gender == NativeUtils.getString(15615)
                else button.text.toString().equals(profile.gender, true)
                if (matches) radioGroup.check(button.id)
            }
        }
    }

    /**
     * Scoped to this fragment's store, so it survives configuration changes but not leaving the
     * screen.
     */
    val viewModel: EditProfileViewModel by createViewModelLazy(EditProfileViewModel::class, { viewModelStore })

    fun isFormValid(): Boolean {
        val rootView = requireView()
        // Both fields are validated before combining, so each shows its own error even when the
        // first fails.
        val firstValid = rootView.findViewById<FreeBeeEditText>(R.id.edt_firstName).validate()
        val lastValid = rootView.findViewById<FreeBeeEditText>(R.id.edt_lastName).validate()
        // -1 means no gender button is checked.
        return firstValid && lastValid && rootView.findViewById<RadioGroup>(R.id.rg_gender).checkedRadioButtonId != -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.toolbarTitle).setText(R.string.edit_profile)
        // Listener index 1 handles close and index 0 handles save.
        view.findViewById<ImageView>(R.id.toolbarClose).setOnClickListener(EditProfileClickListener(1, this))
        view.findViewById<Button>(R.id.btn_save).setOnClickListener(EditProfileClickListener(0, this))

        // The Profile screen passes the profile it shows; it may be null if none had loaded.
        val profile = arguments?.getSerializable(NativeUtils.getString(2308)) as DbProfile?
        if (profile != null && viewModel.profile.value == null) {
            viewModel.profile.value = profile
        }
        // The observer fills the form from each profile value.
        viewModel.profile.observe(viewLifecycleOwner, EditProfileObserver<DbProfile>(this))
        viewModel.updateResult.observe(viewLifecycleOwner) {
            // The spinner shows only while Loading and hides for Success, Error or any other
            // value.
            view.findViewById<ProgressBar>(R.id.progress_bar).visibility =
                if (it is Resource.Loading) View.VISIBLE else View.GONE
            // Success leaves the screen; Error shows its message in a dialog whose action does
            // nothing.
            when (it) {
                is Resource.Success -> requireActivity().supportFragmentManager.popBackStack()
                is Resource.Error -> showConfirmDialog({ }, null, it.message)
                else -> {}
            }
        }
    }
}
