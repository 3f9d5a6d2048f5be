/*
 * Screen that checks a 6-character code for the phone number passed in by the launching intent.
 * onCreate reads the extras, connects the pin view and submit button to the helper listener
 * classes, starts both countdowns, and subscribes ResendObserver and VerifyObserver to the view
 * model's live data. A code is either typed or arrives through SmsRetrieverReceiver, which is
 * registered between onStart and onStop and writes into the pin view. The helper classes reach
 * back into this activity through its public fields and through the companion extensions
 * viewModelOf and setLoading.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp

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
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.DataMigration
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterViewModel
import com.dorvimex.freebee.framework.receiver.SmsRetrieverReceiver
import strings.NativeUtils

@Suppress("NestedLambdaShadowedImplicitParameter")
class OtpVerificationActivity : OtpVerificationBaseActivity() {

    /***********************     Timer     ****************************************/
    val resendTimer: CountDownTimer by lazy {
        // This is lazy so it is built on first use in startResendCountdown; Kotlin initialises
        // properties in declaration order, so an eager initialiser here would read
        // resendDelayMillis before it is set and get 0.
        ResendCountdownTimer(this, resendDelayMillis, 1000L)
    }

    val expiryTimer: CountDownTimer by lazy {
        // This is lazy for the same reason; expiryMillis is 300000 ms, which is five minutes in
        // one-second ticks.
        OtpCountDownTimer(this, expiryMillis, 1000L)
    }

    private val expectedResultCode = -1
    /**
     * Resend stays locked for 31 seconds, counted down in 1000 ms ticks by ResendCountdownTimer.
     */
    private val resendDelayMillis = 31000L
    private val expiryMillis = 300000L
    /**
     * onCreate overwrites both values from the intent extras and falls back to another NativeUtils
     * string when an extra is missing.
     */
    var phoneNumber = NativeUtils.getString(9104)
    var contactInfo = phoneNumber
    /***********************     View model    ****************************************/
    private val viewModel :RegisterViewModel by viewModels()

    /***********************     Broadcast receiver    ****************************************/
    private lateinit var smsReceiver: SmsRetrieverReceiver

    var pendingOtp: String? = null

    // Fills the pin view with the code found in the consented SMS message
    val pinResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == expectedResultCode && result.resultCode == RESULT_OK && result.data != null) {
            val msg = result.data!!.getStringExtra(NativeUtils.getString(31641))
            val match: Regex = NativeUtils.getString(31642).toRegex()
            // The code is the first regex match in the message; a message with no match gives a
            // fallback string, and a missing message leaves code null.
            val code = msg?.let { match.find(it)?.value ?: NativeUtils.getString(31643) }

            findViewById<PinView>(R.id.pinview_otp).setText(code)
        }
    }

    /**
     * This is null when the extra is absent; VerifyObserver forwards it unchanged to
     * CreatePasswordActivity on success.
     */
    var migrationData:DataMigration? = null

    /**
     * VerifyObserver increments this on every verify error and ResendObserver resets it to 0 after
     * a successful resend.
     */
    var failedAttempts = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verification)
        phoneNumber = intent.getStringExtra(RegisterActivity.EXTRA_PHONE_NUMBER) ?: NativeUtils.getString(9108)
        contactInfo = intent.getStringExtra(RegisterActivity.EXTRA_CONTACT_INFO) ?: NativeUtils.getString(9108)
        intent.getStringExtra(RegisterActivity.EXTRA_COUNTRY_CODE)
        migrationData = intent.getSerializableExtra(RegisterActivity.EXTRA_DATA_MIGRATION) as DataMigration?

        /***********************     initial view    ****************************************/
        findViewById<TextView>(R.id.toolbarTitle).text = NativeUtils.getString(9110)
        findViewById<ImageView>(R.id.toolbarClose).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_number).text = phoneNumber.displayOtpNumber()
        findViewById<PinView>(R.id.pinview_otp).setOnClickListener(ErrorDismissListener(this))
        findViewById<PinView>(R.id.pinview_otp).addTextChangedListener(PinTextWatcher(this))
        findViewById<Button>(R.id.btn_submit).setOnClickListener(SubmitClickListener(this))
        // Both timers start as soon as the screen opens, so resend is locked for the first 31
        // seconds.
        startResendCountdown()

        viewModel.registerLiveData.observe(this, ResendObserver<Any>(this))

        viewModel.genericLiveData.observe(this,VerifyObserver<Any>(this))

        /***********************     retrieve sms auto    ****************************************/
        val client = SmsRetriever.getClient(this)
        // The served play-services-auth-api-phone (17.0.0) has no user-consent request, so the SMS
        // Retriever is started; failures are passed to a listener that ignores them.
        client.startSmsRetriever().addOnSuccessListener {  }.addOnFailureListener(FailureLogger)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timers are cancelled so their callbacks, which look up views on this activity, stop
        // after destruction.
        resendTimer.cancel()
        expiryTimer.cancel()
    }

    override fun onStart() {
        super.onStart()

        // A new receiver is created and registered on every onStart and unregistered in onStop, so
        // codes are only delivered while the screen is visible.
        smsReceiver = SmsRetrieverReceiver().apply {
            listener = object : SmsRetrieverReceiver.SmsRetrieverListener {
                override fun onOtpReceived(otp: String?) {
                    pendingOtp = otp
                    // Setting the text fires PinTextWatcher, so a 6-character code enables submit;
                    // the code is not submitted automatically.
                    findViewById<PinView>(R.id.pinview_otp).setText(otp)
                }

                override fun onTimeout() {}
            }
        }
        val intentFilter = IntentFilter(NativeUtils.getString(9116))
        registerReceiver(smsReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    /**
     * The string keeps only its last three characters behind a fixed prefix, so 9876543210 becomes
     * the prefix plus 210; a string shorter than 3 is returned unchanged.
     */
    private fun String.displayOtpNumber(): String =

        if (isNotEmpty() && length >= 3) NativeUtils.getString(9113) + substring(length - length.coerceAtMost(3)) else this

    /**
     * This clears and greys out tv_resend until ResendCountdownTimer.onFinish restores its colour
     * and listener, and it also restarts the expiry countdown; it is called from onCreate and
     * after a successful resend.
     */
    fun startResendCountdown() {
        m.a(findViewById<TextView>(R.id.tv_error), false)
        findViewById<TextView>(R.id.tv_resend).setOnClickListener(null)
        m.a(findViewById<TextView>(R.id.tv_resendCount), true)
        findViewById<TextView>(R.id.tv_resend).setTextColor(ContextCompat.getColor(this, R.color.colorOtpDisable))
        resendTimer.start()
        expiryTimer.start()
    }

    companion object {
        /**
         * As an extension in the companion it can read the private viewModel, which exposes it to
         * the listener and timer classes.
         */
        fun OtpVerificationActivity.viewModelOf(): RegisterViewModel = viewModel

        /**
         * The progress bar and the resend label swap places; INVISIBLE rather than GONE keeps the
         * layout from shifting.
         */
        fun OtpVerificationActivity.setLoading(isLoading: Boolean) {
            if (isLoading) {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_resend).visibility = View.INVISIBLE
            } else {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_resend).visibility = View.VISIBLE
            }
        }
    }
}
