package com.dorvimex.freebee.framework.presentation.ui.account

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.dorvimex.freebee.R
import unnamed.ForgotAccountClickListener

/**
 * Shown when a password reset finds the account locked: contact support, or back to login.
 */
class ForgotAccountLockedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reuses the account-locked layout. Only the listener class differs, so close leads
        // back to login instead.
        setContentView(R.layout.activity_account_locked)
        findViewById<Button>(R.id.btn_contact).setOnClickListener(ForgotAccountClickListener(0, this))
        findViewById<Button>(R.id.btn_close).setOnClickListener(ForgotAccountClickListener(1, this))
    }
}
