/*
 * Hosts the new-password form of the forgot-password flow. onCreate reads the email from the
 * intent and sets the texts. It builds dialog3, whose positive button goes to login and whose
 * negative button dismisses it. It also attaches watchers to both password fields and a submit
 * listener, and it observes the view model's newPasswordResult through ResetPasswordObserver. The
 * companion helpers work on an activity passed in: updatePasswordRules stores each rule check in
 * the flags below and shows or clears its check icon, and setLoading switches the form's
 * visibility. The watchers, listener and observer all work back through the activity instance they
 * receive.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.createPassword

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.m
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordViewModel
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import strings.NativeUtils

class ForgotPassCreateActivity : HiltForgotPassCreateActivity() {
    /**
     * Rule flags. updatePasswordRules sets secondRuleMet through fifthRuleMet, but not
     * firstRuleMet.
     */
    var firstRuleMet = false
    var secondRuleMet = false
    var thirdRuleMet = false
    var fourthRuleMet = false
    var fifthRuleMet = false
    var isLoading: Boolean = false
    /**
     * Shown by onBackPressed and the close icon, so it must be assigned in onCreate before either
     * can run; reading it earlier throws.
     */
    lateinit var dialog3: MaterialDialog
    var email: String = NativeUtils.a(26479)
    /**
     * The viewModels delegate creates the view model on first access and keeps it for this
     * activity across configuration changes.
     */
    val viewModel by viewModels<ForgotPasswordViewModel>()

    /**
     * Back never closes the screen directly; it shows dialog3, whose positive button goes to
     * login.
     */
    override fun onBackPressed() {
        dialog3.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_password)

        // A missing extra falls back to a default string, so email is never null.
        email = intent.getStringExtra(RegisterActivity.EXTRA_EMAIL) ?: NativeUtils.a(26487)

        findViewById<Button>(ResourceIds.btn_create).apply {
            text = NativeUtils.a(26489)
        }

        findViewById<TextView>(ResourceIds.toolbarTitle).apply {
            text = NativeUtils.a(26491)
        }

        findViewById<ImageView>(ResourceIds.toolbarClose).apply {
            setOnClickListener {
                dialog3.show()
            }
        }

        val builder = MaterialDialog.Builder(this)

        // With both cancel options on, back or a tap outside closes the dialog without running
        // either button callback.
        builder.apply {
            cancelable(true)
            canceledOnTouchOutside(true)
            title(NativeUtils.a(26492))
            content(NativeUtils.a(26493))
            positiveText(NativeUtils.a(26494))
            onPositive(DialogLoginListener(this@ForgotPassCreateActivity))
            negativeText(NativeUtils.a(26495))
            onNegative(DialogDismissListener)
        }

        dialog3 = com.android.tools.r8.a.a(builder, NativeUtils.a(26496))

        findViewById<TextInputEditText>(ResourceIds.edt_password).apply {
            addTextChangedListener(CreatePasswordWatcher(this@ForgotPassCreateActivity))
        }

        findViewById<TextInputEditText>(ResourceIds.edt_confirmPassword).apply {
            addTextChangedListener(ConfirmPasswordWatcher(this@ForgotPassCreateActivity))
        }

        findViewById<Button>(ResourceIds.btn_create).apply {
            setOnClickListener(SubmitClickListener(this@ForgotPassCreateActivity))
        }

        // With the activity as lifecycle owner, results arrive only while it is at least started,
        // and observation ends when it is destroyed.
        with(viewModel){
            newPasswordResult.observe(this@ForgotPassCreateActivity, ResetPasswordObserver(this@ForgotPassCreateActivity))
        }
    }

    companion object{
        /**
         * Each rule uses containsMatchIn, so a match anywhere in the password counts. For example,
         * a pattern matching one character passes for any password that contains that character.
         * The result is written to the activity's flag and then shown.
         */
        fun updatePasswordRules(activity: ForgotPassCreateActivity, password: String){
            activity.secondRuleMet = Regex(NativeUtils.a(26480)).containsMatchIn(password)
            activity.findViewById<ImageView>(ResourceIds.img_second).apply {
                // The transparent color resource clears the icon when the rule fails, leaving the
                // view in place.
                setImageResource(if(activity.secondRuleMet) R.drawable.ic_check else android.R.color.transparent)
            }

            activity.thirdRuleMet = Regex(NativeUtils.a(26481)).containsMatchIn(password)
            activity.findViewById<ImageView>(ResourceIds.img_third).apply {
                setImageResource(if(activity.thirdRuleMet) R.drawable.ic_check else android.R.color.transparent)
            }

            activity.fourthRuleMet = Regex(NativeUtils.a(26482)).containsMatchIn(password)
            activity.findViewById<ImageView>(ResourceIds.img_fourth).apply {
                setImageResource(if(activity.fourthRuleMet) R.drawable.ic_check else android.R.color.transparent)
            }

            activity.fifthRuleMet = Regex(NativeUtils.a(26483)).containsMatchIn(password)
            activity.findViewById<ImageView>(ResourceIds.img_fifth).apply {
                setImageResource(if(activity.fifthRuleMet) R.drawable.ic_check else android.R.color.transparent)
            }
        }

        /**
         * Called by ResetPasswordObserver for Loading (true), then with false after Success or
         * Error.
         */
        fun setLoading(activity: ForgotPassCreateActivity, isLoading: Boolean){
            activity.findViewById<Group>(ResourceIds.group_loading).apply {
                m.a(this, isLoading)
            }

            activity.findViewById<Group>(ResourceIds.group_form).apply {
                // INVISIBLE rather than GONE keeps the form's layout space, so the screen does not
                // shift while loading.
                visibility = if(isLoading) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
