/*
 * Login screen that offers biometric sign-in. onCreate connects to the Sysnet service, directly if
 * it is already running or else by starting it and waiting on a background thread, stores the FCM
 * token, and shows the masked mobile number. It then builds the BiometricPrompt and two
 * non-cancelable dialogs, wires the click listeners, and opens the prompt right away before
 * observing login results. Authentication outcomes go to TouchIdAuthCallback, login results go to
 * LoginResultObserver, and setLoadingState switches between the progress bar and the content
 * group.
 */
package com.dorvimex.freebee.framework.presentation.ui.login.touchid

import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.afollestad.materialdialogs.MaterialDialog
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.presentation.ui.login.LoginViewModel
import com.dorvimex.freebee.util.DeviceIdUtil
import com.alvolix.sysnetsdk.Sysnet
import com.alvolix.sysnetsdk.StateListener
import java.security.KeyStore
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_login_touchid.*
import kotlinx.android.synthetic.main.dialog_fingerprint_error.view.*
import strings.NativeUtils
import unnamed.LoginRedirectClickListener
import unnamed.LoginTouchIdClickListener

class LoginTouchIDActivity : TouchIdBaseActivity(), StateListener {

    /**
     * Scoped to this activity by viewModels(); its loginResult is observed in subscribeObservers.
     */
    val viewModel: LoginViewModel by viewModels()

    /**
     * Both dialogs are built once in onCreate from the same fingerprint error layout; only
     * errorDialog replaces its message and button text.
     */
    lateinit var fingerprintDialog: MaterialDialog
    lateinit var errorDialog: MaterialDialog
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var cleverTapInstance: CleverTapAPI
    lateinit var handler: Handler

    /**
     * Compared with Sysnet states in onState; resultFailed is also the code given to the error
     * dialog's close icon.
     */
    val resultSuccess: Int = 1
    val resultFailed: Int = 2
    private val resultCanceled: Int = 4

    /**
     * Reset to 0 in every onCreate.
     */
    var attemptCount: Int = 0

    /**
     * Read directly in onCreate, so injection must have happened before that point.
     */
    @Inject
    lateinit var cache: SessionCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_touchid)

        //Clever Tap
        cleverTapInstance = CleverTapAPI.getDefaultInstance(this)!!

        // Created on the main thread, so runnables posted from SysnetReadyThread run there; it
        // must be assigned before that thread starts below.
        handler = Handler()

        // If the Sysnet service already runs, this activity is attached as its listener at once;
        // otherwise the service is started and SysnetReadyThread attaches the listener once the
        // service reports running.
        if (Sysnet.isServiceRunning()) {
            val sysnet = Sysnet.getInstance()
            sysnet.initialize()
            sysnet.stateListener = this
        } else {
            startService(Intent(this, Sysnet::class.java))
            SysnetReadyThread().start()
        }

        attemptCount = 0
        // The token request is asynchronous; on failure nothing is saved, and a null token falls
        // back to a NativeUtils string.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (!task.isSuccessful) return
                cache.saveDeviceToken(task.result?.token ?: NativeUtils.getString(33726))
            }
        })

        // Mask the middle digits of the mobile number
        tv_number.text = cache.getSession().user_min.let { mobileNumber ->
            val maskStart = mobileNumber.length - 4
            // Example: a 10-digit number keeps its first 2 and last 4 characters (maskStart = 6),
            // and the 4 in between become the NativeUtils mask string repeated 4 times; an empty
            // number is shown unchanged.
            if (mobileNumber.isEmpty()) {
                mobileNumber
            } else {
                mobileNumber.substring(
                    0,
                    2
                ) + NativeUtils.getString(40569).repeat(maskStart - 2) + mobileNumber.substring(
                    maskStart
                )
            }
        }

        // BiometricPrompt callbacks run on the main thread: through mainExecutor on Android P and
        // above, and through a HandlerExecutor on the main looper before that.
        val executor: Executor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) mainExecutor
            else HandlerExecutor(mainLooper)

        // Authentication results are delivered to TouchIdAuthCallback, which is given this
        // activity.
        val authCallback = TouchIdAuthCallback(this)

        biometricPrompt = BiometricPrompt(
            this@LoginTouchIDActivity,
            executor,
            authCallback
        )

        // Neither dialog can be dismissed by a back press or an outside tap, so the user leaves it
        // only through the wired buttons.
        fingerprintDialog = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_fingerprint_error, false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build().apply {
            with(customView!!) {
                // The close icon and the use-password button both go to
                // LoginRedirectClickListener, with codes 0 and 1.
                findViewById<ImageView>(
                    R.id.img_close
                ).setOnClickListener(
                    LoginRedirectClickListener(
                        0,
                        this@LoginTouchIDActivity
                    )
                )
                btnUsePassword?.setOnClickListener(
                    LoginRedirectClickListener(
                        1,
                        this@LoginTouchIDActivity
                    )
                )
            }

            // The transparent window background leaves only the custom view's own background
            // visible, and the layout stretches the dialog to screen width.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        errorDialog = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_fingerprint_error, false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build().apply {
            with(customView!!) {

                // Here the close icon passes resultFailed (2) and the okay button passes 3, which
                // differ from the 0 and 1 used by fingerprintDialog.
                findViewById<ImageView>(
                    R.id.img_close
                ).setOnClickListener(
                    LoginRedirectClickListener(
                        resultFailed,
                        this@LoginTouchIDActivity
                    )
                )

                // The shared layout's texts are replaced with the deactivation message and the
                // okay label.
                biometrics_error_message.text = getString(R.string.touch_id_deactivate_error)
                btnUsePassword.text = getString(R.string.touch_id_deactivate_okay)
                // This wires the okay button of this error dialog.
                btnUsePassword?.setOnClickListener(
                    LoginRedirectClickListener(
                        3,
                        this@LoginTouchIDActivity
                    )
                )
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }




        // The use-password text, the Touch ID icon and the sign-up link share
        // LoginTouchIdClickListener and are told apart by codes 0, 1 and 2.
        tv_usepass.setOnClickListener(LoginTouchIdClickListener(0, this))
        ic_touchid.setOnClickListener(LoginTouchIdClickListener(1, this))
        tv_signUp.setOnClickListener(LoginTouchIdClickListener(2, this))

        // Runs only after biometricPrompt and both dialogs exist, so the prompt opens as soon as
        // the screen is created.
        showBiometricPrompt()
        subscribeObservers()
    }

    /**
     * Builds the prompt info first. Only if biometrics can authenticate does it regenerate the key
     * store key under the device ID alias, initialise an encrypting cipher with that key, and open
     * the prompt when the device or keyguard is secured.
     */
    fun showBiometricPrompt() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder().run {
            setTitle(
                NativeUtils.getString(40580)
            )
            setDescription(
                NativeUtils.getString(40582)
            )
            // Allows the device PIN, pattern or password in place of biometrics, and requires no
            // extra confirm tap after a passive biometric match.
            setDeviceCredentialAllowed(true)
            setConfirmationRequired(false)
            build()
        }

        // Any result other than BIOMETRIC_SUCCESS, such as missing hardware or nothing enrolled,
        // returns without showing anything.
        if (BiometricManager.from(this).canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) return

        // setInvalidatedByBiometricEnrollment needs API 24, so only this branch invalidates the
        // key when a new biometric is enrolled; otherwise the two specs are identical.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            generateKey(
                NativeUtils.getString(40585),
                NativeUtils.getString(40589),
                KeyGenParameterSpec.Builder(
                    DeviceIdUtil.getDeviceId(),
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(
                        NativeUtils.getString(40588)
                    )
                    .setEncryptionPaddings(
                        NativeUtils.getString(40587)
                    )
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build()
            )
        } else {
            generateKey(
                NativeUtils.getString(40585),
                NativeUtils.getString(40589),
                KeyGenParameterSpec.Builder(
                    DeviceIdUtil.getDeviceId(),
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(
                        NativeUtils.getString(40588)
                    )
                    .setEncryptionPaddings(
                        NativeUtils.getString(40587)
                    )
                    .setUserAuthenticationRequired(true)
                    .build()
            )
        }

        // The key is read back under the same device ID alias used in the spec, and load(null)
        // must come before getKey on the key store.
        Cipher.getInstance(
            NativeUtils.getString(40590)
        ).apply {
            KeyStore.getInstance(
                NativeUtils.getString(40589)
            ).run {
                load(null)
                init(
                    Cipher.ENCRYPT_MODE,
                    getKey(DeviceIdUtil.getDeviceId(), null) as SecretKey
                )
            }
        }.let { cipher ->
            val keyguardManager =
                AppVNOApplication.appContext.getSystemService(
                    NativeUtils.getString(40593)
                ) as KeyguardManager

            val deviceSecure = keyguardManager.isDeviceSecure
            val keyguardSecure = keyguardManager.isKeyguardSecure

            // Bitwise or on Booleans evaluates both sides; either flag being true is enough to
            // open the prompt.
            if (deviceSecure or keyguardSecure) {
                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    /**
     * The spec alone sets the alias, purposes, modes and authentication rules; the returned key is
     * not kept here and is later read back from the key store by alias.
     */
    private fun generateKey(algorithm: String, provider: String, spec: KeyGenParameterSpec) {
        val keyGenerator = KeyGenerator.getInstance(algorithm, provider)
        keyGenerator.init(spec)
        keyGenerator.generateKey()
    }

    /**
     * Uses the activity as lifecycle owner, so LoginResultObserver receives results only while the
     * activity is started.
     */
    private fun subscribeObservers() = viewModel.apply {

        loginResult.observe(this@LoginTouchIDActivity, LoginResultObserver(this@LoginTouchIDActivity))
    }

    /**
     * Polls every 100 ms until the service reports running, then posts registration to the main
     * thread through handler; an interrupt ends the thread with a RuntimeException.
     */
    private inner class SysnetReadyThread : Thread() {
        override fun run() {
            while (!Sysnet.isServiceRunning()) {
                try {
                    sleep(100)
                } catch (e: InterruptedException) {
                    throw RuntimeException(NativeUtils.getString(33743))
                }
            }
            handler.post { this@LoginTouchIDActivity.registerSysnetListener() }
        }
    }

    /**
     * Takes the same steps as the running-service branch in onCreate: initialize first, then set
     * this activity as the state listener.
     */
    private fun LoginTouchIDActivity.registerSysnetListener() {
        val sysnet = Sysnet.getInstance()
        sysnet.initialize()
        sysnet.stateListener = this
    }

    override fun onState(state: Int) {
        if (state == resultSuccess) {
        } else if (state == resultFailed) {
        }
    }

    /**
     * group is made INVISIBLE rather than GONE, so it keeps its space and the layout does not
     * shift while loading.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {

            com.google.android.gms.tasks.m.a(progress_bar, true)
            group.visibility = View.INVISIBLE

        } else {

            com.google.android.gms.tasks.m.a(progress_bar, false)
            group.visibility = View.VISIBLE
        }
    }
}
