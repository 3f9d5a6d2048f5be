package com.dorvimex.freebee.framework.presentation.ui.account

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.dorvimex.freebee.R
import unnamed.AccountLockedClickListener

/**
 * Shown when login answers that the account is locked: contact support, or close.
 */
class AccountLockedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_locked)
        // One listener class serves both buttons. The first argument tells them apart: 0 for
        // btn_contact, 1 for btn_close.
        findViewById<Button>(R.id.btn_contact).setOnClickListener(AccountLockedClickListener(0, this))
        findViewById<Button>(R.id.btn_close).setOnClickListener(AccountLockedClickListener(1, this))
    }
}
