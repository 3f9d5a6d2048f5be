/*
 * Shows the account verification screen as a dialog-style activity. It sets the toolbar title and
 * closes on the toolbar close icon. It gives the submit button a shared click listener, and a text
 * watcher on the answer field keeps the submit button's enabled state in step with the input.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.accountVerification

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogActivity
import strings.NativeUtils

class ForgotPassAccountVerificationActivity : BaseDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pass_account_verification)
        findViewById<TextView>(ResourceIds.toolbarTitle).apply {
            text = NativeUtils.a(22850)
        }

        findViewById<ImageView>(ResourceIds.toolbarClose).apply {
            setOnClickListener {
                finish()
            }
        }

        findViewById<Button>(ResourceIds.btn_submit).apply {
            setOnClickListener(AccountVerificationClickListener.INSTANCE)
        }

        findViewById<EditText>(ResourceIds.edt_answer).apply {
            // The watcher looks up the submit button through this activity on every text change,
            // so the layout must already be set, as it is above.
            addTextChangedListener(AccountVerificationTextWatcher(this@ForgotPassAccountVerificationActivity))
        }
    }
}
