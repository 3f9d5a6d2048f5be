package com.dorvimex.freebee.framework.presentation.ui.account.deactivate

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.dorvimex.freebee.R

/**
 * Shown after the account is deactivated and the session cleared; continuing goes back to the
 * app's launcher screen in a new task.
 */
class DeactivateSuccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deactivate_success)
        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // When there is no launch intent, the tap does nothing and this screen stays.
            val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return@setOnClickListener
            // CLEAR_TASK with NEW_TASK drops every activity of the current task, so Back cannot
            // return to screens of the cleared session.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }
}
