/*
 * Runs the OTP verification step of password recovery. onCreate reads the question list and
 * identifier from the intent, wires the pin view and continue button, starts the timers, observes
 * two view-model results and starts the SMS Retriever. While the activity is started, a
 * SmsRetrieverReceiver forwards messages to OtpReceiverCallback, and resultLauncher copies a regex
 * match from a returned message into the pin view. The companion lets helper classes reach the
 * view model and toggle the loading state.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordViewModel
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ListOfQuestion
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.receiver.SmsRetrieverReceiver
import strings.p

class ForgotPassOtpVerificationActivity : HiltForgotPassOtpVerificationActivity() {

    val viewModel : ForgotPasswordViewModel by viewModels()
    lateinit var questionList : ListOfQuestion
    /**
     * Reset to 0 by OtpStateObserver when a send succeeds.
     */
    var resendCount = 0

    private lateinit var otpReceiver: SmsRetrieverReceiver
    /**
     * Both timers are lazy, so they read RESEND_INTERVAL_MS and OTP_EXPIRY_MS (declared below)
     * only after construction. Built eagerly they would see 0, because properties initialise in
     * declaration order. Each timer ticks once per second.
     */
    val resendTimer  : CountDownTimer by lazy {ResendCountdownTimer(this, RESEND_INTERVAL_MS, 1000L)}
    val countdownTimer   : CountDownTimer by lazy {OtpExpiryTimer(this, OTP_EXPIRY_MS, 1000L)}

    private val EXPECTED_RESULTCODE         = Activity.RESULT_OK
    /**
     * 31000 ms gives a 31-second resend cooldown and 300000 ms gives a 5-minute code expiry.
     */
    private val RESEND_INTERVAL_MS          = 31000L
    private val OTP_EXPIRY_MS               = 300000L

    var registeredIdentifier = p.a(30094)

    companion object {
        fun viewModelFor(activity: ForgotPassOtpVerificationActivity): ForgotPasswordViewModel =
            activity.viewModel

        // INVISIBLE keeps each view's layout space, so swapping the loader and resend text does
        // not shift the screen.
        fun setLoading(activity: ForgotPassOtpVerificationActivity, loading: Boolean) {
            if (loading) {
                activity.findViewById<ProgressBar>(ResourceIds.progress_bar).visibility = View.VISIBLE
                activity.findViewById<TextView>(ResourceIds.tv_resend).visibility = View.INVISIBLE
            } else {
                activity.findViewById<ProgressBar>(ResourceIds.progress_bar).visibility = View.INVISIBLE
                activity.findViewById<TextView>(ResourceIds.tv_resend).visibility = View.VISIBLE
            }
        }
    }

    // Takes the code out of the consented SMS and puts it into the pin view
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result other than RESULT_OK, or one without data, leaves the pin view unchanged.
        if(it.resultCode == EXPECTED_RESULTCODE && it.resultCode == RESULT_OK) {
            val data = it.data
            if (data != null) {
                val otpMessage = data.getStringExtra(p.a(44506))
                // A message without a regex match falls back to p.a(44508), and a missing extra
                // leaves otpPin null.
                val otpPin =
                    otpMessage?.let { otpMsg ->
                        p.a(44507).toRegex().find(otpMsg)?.value ?: p.a(44508)
                    }
                findViewById<PinView>(ResourceIds.pinview_otp).setText(otpPin)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_forgot_otp_verification)

        findViewById<TextView>(ResourceIds.toolbarTitle).text = p.a(30099)
        findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener { finish() }

        // The starting intent must carry a ListOfQuestion under ForgotPasswordActivity.TAG,
        // otherwise this cast throws.
        questionList = intent.getSerializableExtra(ForgotPasswordActivity.TAG) as ListOfQuestion
        registeredIdentifier = intent.getStringExtra(RegisterActivity.EXTRA_IDENTIFIER)?:p.a(30100)

        intent.getStringExtra(RegisterActivity.EXTRA_OTP_SOURCE)
        findViewById<PinView>(ResourceIds.pinview_otp).addTextChangedListener(OtpTextWatcher(this))
        findViewById<Button>(ResourceIds.btn_continue).setOnClickListener (VerifyClickListener(this))

        startResendCooldown()

        // Observe result
        viewModel.forgotPasswordResult.observe(this, OtpStateObserver(this))
        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is at least started and are removed on destroy.
        viewModel.genericResult.observe(this, OtpVerificationObserver(this))

        // Retriever
        val helper: SmsRetrieverClient = SmsRetriever.getClient(this)
        // The served play-services-auth-api-phone (17.0.0) has no user-consent request, so the SMS
        // Retriever is started.
        val task: Task<Void> = helper.startSmsRetriever()
        // These listeners only report whether starting the retriever worked; the message itself
        // arrives through the receiver registered in onStart.
        task.addOnSuccessListener(OtpSuccessListener<Void>())
        task.addOnFailureListener(TaskFailureLogger)
    }

    override fun onDestroy() {
        super.onDestroy()

        resendTimer.cancel()
        countdownTimer.cancel()
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is made on each start and must be registered again, since onStop
        // unregisters it.
        otpReceiver = SmsRetrieverReceiver().apply { listener = OtpReceiverCallback(this@ForgotPassOtpVerificationActivity) }
        val intentFilter = IntentFilter(p.a(30102))
        registerReceiver(otpReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with registerReceiver in onStart; onStop follows a completed onStart, so
        // otpReceiver is initialised by now.
        unregisterReceiver(otpReceiver)
    }

    /**
     * Called on entry and after each successful send by OtpStateObserver. It passes tv_error with
     * false and tv_resendCount with true to m.a, removes the tv_resend click listener, greys
     * tv_resend with colorOtpDisable and starts both timers.
     */
    fun startResendCooldown() {
        m.a(findViewById<TextView>(ResourceIds.tv_error), false)
        findViewById<TextView>(ResourceIds.tv_resend).setOnClickListener(null)
        m.a(findViewById<TextView>(ResourceIds.tv_resendCount), true)
        findViewById<TextView>(ResourceIds.tv_resend).setTextColor(
            ContextCompat.getColor(this, R.color.colorOtpDisable)
        )

        resendTimer.start()
        countdownTimer.start()
    }
}
