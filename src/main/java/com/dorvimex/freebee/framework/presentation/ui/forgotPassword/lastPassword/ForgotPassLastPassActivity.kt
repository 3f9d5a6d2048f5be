/*
 * Shows the screen for entering a last-used password, with a toolbar title and a close action that
 * finishes the activity. Taps on btn_continue go to the shared LastPassClickListener.INSTANCE, and
 * LastPasswordWatcher enables that button only while the password field has text.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.lastPassword

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import strings.p

class ForgotPassLastPassActivity : HiltForgotPassLastPassActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pass_last_pass)

        // Toolbar
        findViewById<TextView>(ResourceIds.toolbarTitle).text = p.a(14535)
        findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener { finish() }

        findViewById<Button>(ResourceIds.btn_continue).setOnClickListener(LastPassClickListener.INSTANCE)

        findViewById<TextInputEditText>(ResourceIds.edt_password).addTextChangedListener(LastPasswordWatcher(this))
    }
}
