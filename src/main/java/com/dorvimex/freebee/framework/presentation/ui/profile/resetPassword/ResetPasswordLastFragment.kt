/*
 * Sets up the final password-reset screen once its activity exists. The toolbar gets its title, a
 * close action that pops the back stack and a notification action. btn_next is handed to
 * VerifyPasswordClickListener and edt_password edits go to NextButtonTextWatcher, each given this
 * fragment. passwordsMatch is reset to false at the end of every setup.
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
class ResetPasswordLastFragment : ResetPasswordHiltDialog() {
    var passwordsMatch = false
    /**
     * Its own fragment-scoped instance, not shared with ResetPasswordCreateFragment's.
     */
    val viewModel: ResetPasswordViewModel by viewModels()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_reset_password_last, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        requireView().findViewById<TextView>(R.id.toolbarTitle).text =
            lfkodi.p.a(29428)
        // Closes by popping the activity's fragment back stack rather than acting on this fragment
        // directly.
        requireView().findViewById<ImageView>(R.id.toolbarClose).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        requireView().findViewById<Button>(R.id.btn_next)
            .setOnClickListener(VerifyPasswordClickListener(this))

        requireView().findViewById<TextInputEditText>(R.id.edt_password)
            .addTextChangedListener(NextButtonTextWatcher(this))
        passwordsMatch = false

    }

}
