/*
 * Hosts the form for choosing a new password and holds the state its listeners share.
 * onActivityCreated wires the toolbar actions, reads the email argument, and attaches
 * CreateContinueClickListener plus one watcher per password field. The watchers write the six
 * validation flags kept here, with updateRequirements supplying four of them, and read them back
 * to enable btn_continue. The continue listener then sends the password through viewModel and
 * observes the result.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordCreateFragment : ResetPasswordHiltFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it is a separate instance from the one in
     * ResetPasswordLastFragment.
     */
    val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * Assigned only when arguments exist; without them it stays uninitialised, and reading it when
     * continue is tapped throws.
     */
    lateinit var email: String
    /**
     * Keeps repeated continue taps from attaching a second PasswordResetObserver.
     */
    var observing = false

    var lengthOk      = false
    var secondRuleMet = false
    var thirdRuleMet  = false
    var fourthRuleMet = false
    var fifthRuleMet  = false
    var passwordsMatch = false

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_reset_password_create, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            lfkodi.p.a(29448)
        requireView().findViewById<ImageView>(R.id.toolbarClose).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        arguments?.let {
            email = it.getString(lfkodi.p.a(29449), lfkodi.p.a(29450))
        }

        requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener(CreateContinueClickListener(this))

        requireView().findViewById<TextInputEditText>(R.id.edt_password)
            .addTextChangedListener(CreatePasswordWatcher(this))

        requireView().findViewById<TextInputEditText>(R.id.edt_confirmPassword)
            .addTextChangedListener(ConfirmPasswordWatcher(this))
        // Cleared after the listeners are set, so a newly created view registers a fresh observer
        // on its own viewLifecycleOwner.
        observing = false

    }

    // Checks the password against the pattern rules shown by img_second to img_fifth
    fun updateRequirements(p: String) {
        // contains succeeds on a match anywhere within p, not only on a full match. Each result
        // also drives the matching check icon.
        secondRuleMet = p.contains(Regex(lfkodi.p.a(29443)))
        requireView().findViewById<ImageView>(R.id.img_second)
            .setImageResource(if (secondRuleMet) R.drawable.ic_check else android.R.color.transparent)

        thirdRuleMet = p.contains(Regex(lfkodi.p.a(29444)))
        requireView().findViewById<ImageView>(R.id.img_third)
            .setImageResource(if (thirdRuleMet) R.drawable.ic_check else android.R.color.transparent)

        fourthRuleMet = p.contains(Regex(lfkodi.p.a(29445)))
        requireView().findViewById<ImageView>(R.id.img_fourth)
            .setImageResource(if (fourthRuleMet) R.drawable.ic_check else android.R.color.transparent)

        fifthRuleMet = p.contains(Regex(lfkodi.p.a(29446)))
        requireView().findViewById<ImageView>(R.id.img_fifth)
            .setImageResource(if (fifthRuleMet) R.drawable.ic_check else android.R.color.transparent)
    }

}
