/*
 * Screen that collects a password or biometric confirmation before a coin transfer. onCreate
 * builds the biometric prompt and a fingerprint-error dialog, wires shared click listeners that
 * receive this activity plus an index, reads recipient and amount from the intent, and keeps
 * password in step with the text field. The two return methods end the activity with RESULT_OK and
 * an extra; one also sends recipient and amount back. Listeners and the callback act on the
 * activity through its public fields and methods.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.profile.ProfileViewModel
import com.dorvimex.freebee.framework.presentation.ui.shop.pasaCoinViewModel
import strings.p
import unnamed.BiometricClickListener
import unnamed.PasscodeDialogClickListener
import java.util.concurrent.Executor

class PasacoinPasswordActivity : HiltActivityBase() {

    /**
     * Null until onCreate assigns it.
     */
    var biometricPrompt: BiometricPrompt? = null

    var isBiometricEnabled = false

    var retryCount: Int = 0

    /**
     * Reading dialog before onCreate builds it throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: MaterialDialog


    /**
     * After onCreate, the text watcher updates this on every change, so it matches the password
     * field's current text.
     */
    var password = p.a(26215)

    /**
     * Replaced in onCreate by the launching intent's extras and sent back by returnWithDetails.
     */
    private var recipient = p.a(26215)
    private var amount = p.a(26215)

    /**
     * The result is set before finish() so the caller receives RESULT_OK with this single extra.
     */
    fun returnSuccess() {
        val intent = Intent()
        intent.putExtra(p.a(26216), p.a(26217))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    val viewModel2: pasaCoinViewModel by viewModels()
    val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Unlike returnSuccess, this also returns the recipient and amount read in onCreate.
     */
    fun returnWithDetails() {
        val intent = Intent()
        intent.putExtra(p.a(26218), p.a(26219))
        intent.putExtra(p.a(26220), recipient)
        intent.putExtra(p.a(26221), amount)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pasacoin_password)

        // Biometric callbacks run on the main thread
        val executor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up the activity's mainExecutor is used; older versions wrap the main
            // looper in a HandlerExecutor.
            this.mainExecutor
        } else {
            HandlerExecutor(this.mainLooper)
        }
        biometricPrompt = BiometricPrompt(
            this,
            executor,
            BiometricCallback(this)
        )

        // Neither outside touches nor the back button can dismiss the dialog, so the user must use
        // its close or use-password buttons.
        dialog = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_fingerprint_error, false)
            .canceledOnTouchOutside(false)
            .cancelable(false)
            .build()

        val dialogView = dialog.view
        dialogView.findViewById<ImageView>(ResourceIds.img_close)
            .setOnClickListener(PasscodeDialogClickListener(0,this) )

        dialogView.findViewById<Button>(ResourceIds.btnUsePassword)?.setOnClickListener(
            PasscodeDialogClickListener(1,this)
        )

        val rootView = findViewById<View>(R.id.activity_root)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            BiometricLayoutListener(this,
                rootView
            )
        )

        // The integer selects which action the shared listener takes for this view.
        findViewById<Button>(ResourceIds.btn_submit_password).setOnClickListener(
            BiometricClickListener(0,this)
        )

        findViewById<Button>(ResourceIds.btn_cancel_password).setOnClickListener(
            BiometricClickListener(1,this)
        )


        findViewById<RelativeLayout>(ResourceIds.biometricsContainer)
            .setOnClickListener(
                BiometricClickListener(2,this)
            )


        // The !! makes onCreate throw if the launching intent lacks either extra.
        recipient = intent.getStringExtra(p.a(26226))!!
        amount = intent.getStringExtra(p.a(26227))!!
        findViewById<TextInputEditText>(ResourceIds.edt_password)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {


                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Only onTextChanged does work, copying the full text on each change; the other
                // two callbacks are empty.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    password = s.toString()
                }
            })


    }
}
