/*
 * Runs the password-creation screen and the optional biometric enrolment that follows it. onCreate
 * reads the mobile number, verification token and migration data from the intent, then builds the
 * leave-confirmation dialog, the fingerprint error dialog and a BiometricPrompt wired to
 * CreatePasswordAuthCallback. It also attaches index-tagged click listeners and two text watchers.
 * Those helpers are outside this class, so the activity keeps its state in public fields and
 * dialogs for them to read. The companion holds two routines they can call: updatePasswordChecks
 * refreshes the rule check marks, and setupBiometricAuth creates a keystore key and opens the
 * prompt. Because setupBiometricAuth uses biometricPrompt, it must run after onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createPassword

import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.app.KeyguardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.DataMigration
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.util.DeviceIdUtil
import kotlinx.android.synthetic.main.activity_create_password.*
import kotlinx.android.synthetic.main.dialog_fingerprint_error.view.*
import strings.NativeUtils
import unnamed.CreatePasswordClickListener
import unnamed.CreatePasswordClickListener2
import java.security.KeyStore
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject

class CreatePasswordActivity : CreatePasswordBaseActivity() {

    /**
     * This initial value is always replaced in onCreate. If the intent extra is missing, the
     * fallback there is native string 511, not this one.
     */
    var mobileNumber: String = NativeUtils.getString(488)
    var verificationToken: String = NativeUtils.getString(488)
    /**
     * Stays null when the intent has no migration extra, because the cast in onCreate is to a
     * nullable type.
     */
    var migrationData: DataMigration? = null

    // password rule check states, one per check mark
    var firstCheckPassed: Boolean = false
    /**
     * Each call to updatePasswordChecks overwrites the second through fifth flags together, so all
     * four reflect the same password text.
     */
    var secondCheckPassed: Boolean = false
    var thirdCheckPassed: Boolean = false
    var fourthCheckPassed: Boolean = false
    var fifthCheckPassed: Boolean = false
    var passwordValid: Boolean = false

    // biometric
    var isBiometricAvailable: Boolean = false
    /**
     * Assigned in onCreate. setupBiometricAuth and the auth callback's error path both dereference
     * it, so reaching either before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var biometricPrompt: BiometricPrompt
    /**
     * Shown by CreatePasswordAuthCallback for every authentication error except the negative
     * button and user cancellation.
     */
    lateinit var fingerprintErrorDialog: MaterialDialog
    /**
     * Shown by both the back key and the toolbar close button. Only its positive button finishes
     * the activity.
     */
    lateinit var passwordDialog: MaterialDialog

    /**
     * Set by injection before onCreate; both auth callbacks read it.
     */
    @Inject
    lateinit var cache: SessionCache

    companion object {
        /**
         * Evaluated once, when the companion object is initialised, and not on every access.
         */
        val lookupText = NativeUtils.getString(509)

        /**
         * Generates a keystore key under the device-id alias, initialises an encrypt cipher with
         * it, and then shows the prompt only if the device has a secure lock.
         */
        fun setupBiometricAuth(context: CreatePasswordActivity) {

            val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
            promptInfoBuilder.setTitle(NativeUtils.getString(489))
            promptInfoBuilder.setSubtitle(NativeUtils.getString(491))
            // Allowing device-credential fallback means no negative button text is set, because
            // the androidx builder rejects both being set together.
            promptInfoBuilder.setDeviceCredentialAllowed(true)
            promptInfoBuilder.setConfirmationRequired(false)
            val promptInfo = promptInfoBuilder.build()

            var keyParams: KeyGenParameterSpec? = null

            val KEY_ALGORITHM = NativeUtils.getString(494)
            val BLOCK_MOD = NativeUtils.getString(497)
            val ENCRYPTION_PADDING = NativeUtils.getString(496)
            val TRANSFORMATION = NativeUtils.getString(499)
            val KEY_STORE_PROVIDER = NativeUtils.getString(498)

            // Both branches build the same spec. The only difference is
            // setInvalidatedByBiometricEnrollment, which exists only from API 24. Generating the
            // key again under an existing alias replaces the earlier key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                keyParams = KeyGenParameterSpec.Builder(
                    DeviceIdUtil.getDeviceId(),
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(BLOCK_MOD)
                    .setEncryptionPaddings(ENCRYPTION_PADDING)
                    .setUserAuthenticationRequired(true) // Invalidate the keys if the user has registered a new biometric
                    // credential, such as a new fingerprint. Can call this method only
                    // on Android 7.0 (API level 24) or higher. The variable
                    // "invalidatedByBiometricEnrollment" is true by default.
                    .setInvalidatedByBiometricEnrollment(true)
                    .build()

                // The provider named here is the same one the KeyStore is opened with below, so
                // getKey finds the key that was just generated.
                val keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM, KEY_STORE_PROVIDER)
                keyGenerator.init(keyParams)
                keyGenerator.generateKey()
            } else {
                keyParams = KeyGenParameterSpec.Builder(
                    DeviceIdUtil.getDeviceId(),
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(BLOCK_MOD)
                    .setEncryptionPaddings(ENCRYPTION_PADDING)
                    .setUserAuthenticationRequired(true)
                    .build()
                val keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM, KEY_STORE_PROVIDER)
                keyGenerator.init(keyParams)
                keyGenerator.generateKey()
            }

            val cipher = Cipher.getInstance(TRANSFORMATION)
            val keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER)
            // load(null) must run before any entry can be read. getKey takes a null password
            // because keystore entries have none.
            keyStore.load(null)
            // The cast depends on the generation above having succeeded. If the alias had no
            // entry, the null result would fail the cast.
            val secret = keyStore.getKey(DeviceIdUtil.getDeviceId(), null) as SecretKey
            // With user authentication required, the cipher is only usable once the user has
            // authenticated.
            cipher.init(Cipher.ENCRYPT_MODE, secret)

            val KEYGUARD_SERVICE_NAME = NativeUtils.getString(502)
            // Uses the application context, so the lookup does not depend on the activity passed
            // in.
            val km = AppVNOApplication.appContext
                .getSystemService(KEYGUARD_SERVICE_NAME) as KeyguardManager
            // Without a secure lock the method returns silently: the key exists but no prompt is
            // shown and no callback fires.
            if (km.isDeviceSecure || km.isKeyguardSecure) {
                context.biometricPrompt.authenticate(promptInfo)
            }
        }

        /**
         * Recompiles each rule's Regex on every call. containsMatchIn passes if any substring
         * matches, so a rule pattern does not need to cover the whole password.
         */
        fun updatePasswordChecks(context: CreatePasswordActivity, password: String) {

            // each check mark shows whether the password matches that rule's pattern
            context.secondCheckPassed = Regex(NativeUtils.getString(505)).containsMatchIn(password)
            if (context.secondCheckPassed) {
                context.img_second.setImageResource(R.drawable.ic_check)
            } else {
                // A transparent colour clears the check image instead of showing a failure mark,
                // so an unmet rule just shows nothing.
                context.img_second.setImageResource(android.R.color.transparent)
            }
            context.thirdCheckPassed = Regex(NativeUtils.getString(506)).containsMatchIn(password)
            if (context.thirdCheckPassed) {
                context.img_third.setImageResource(R.drawable.ic_check)
            } else {
                context.img_third.setImageResource(android.R.color.transparent)
            }
            context.fourthCheckPassed = Regex(NativeUtils.getString(507)).containsMatchIn(password)
            if (context.fourthCheckPassed) {
                context.img_fourth.setImageResource(R.drawable.ic_check)
            } else {
                context.img_fourth.setImageResource(android.R.color.transparent)
            }
            context.fifthCheckPassed = Regex(NativeUtils.getString(508)).containsMatchIn(password)
            if (context.fifthCheckPassed) {
                context.img_fifth.setImageResource(R.drawable.ic_check)
            } else {
                context.img_fifth.setImageResource(android.R.color.transparent)
            }
        }
    }

    /**
     * super is not called, so the back key never closes the screen directly. The user must confirm
     * through passwordDialog.
     */
    override fun onBackPressed() {
        passwordDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_password)

        // getStringExtra returns null when the extra is absent, so the elvis keeps both fields
        // non-null.
        mobileNumber =
            intent.getStringExtra(RegisterActivity.EXTRA_MOBILE_NUMBER) ?: NativeUtils.getString(511)
        verificationToken =
            intent.getStringExtra(RegisterActivity.EXTRA_VERIFICATION_TOKEN) ?: NativeUtils.getString(511)
        // A missing extra gives null. An extra of another Serializable type would throw
        // ClassCastException here.
        migrationData =
            intent.getSerializableExtra(RegisterActivity.EXTRA_DATA_MIGRATION) as DataMigration?

        toolbarClose.run {
            // The lambda reads passwordDialog only when clicked, so registering it before the
            // dialog is assigned below is fine.
            setOnClickListener { passwordDialog.show() }
        }

        // dialog shown when the user leaves this screen
        passwordDialog =
            MaterialDialog.Builder(this)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .title(NativeUtils.getString(513))
                .content(NativeUtils.getString(514))
                .positiveText(NativeUtils.getString(515))
                .onPositive(CreatePasswordDialogCallback(this))
                .negativeText(NativeUtils.getString(516))
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .build()

        // Non-cancelable, so only the close and use-password buttons inside the custom view
        // dismiss it. The false argument keeps the layout out of a scroll wrapper.
        fingerprintErrorDialog =
            MaterialDialog.Builder(this)
                .customView(R.layout.dialog_fingerprint_error, false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()
                .apply {
                    // The same listener class serves both buttons and is told apart by the index,
                    // 0 for the close icon and 1 for use-password.
                    view.img_close.setOnClickListener(CreatePasswordClickListener2(0, this@CreatePasswordActivity))
                    // The safe calls let a layout without btnUsePassword skip these two steps
                    // instead of crashing.
                    view.btnUsePassword?.text = NativeUtils.getString(521)
                    view.btnUsePassword?.setOnClickListener(CreatePasswordClickListener2(1, this@CreatePasswordActivity))
                }
                .apply {
                    // A transparent window background lets the custom layout's own shape show. The
                    // layout call stretches the dialog to full width.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

        // Activity.mainExecutor exists only from API 28. Both branches deliver prompt callbacks on
        // the main thread, where the callback changes views.
        val mainExecutor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.mainExecutor
        } else {
            HandlerExecutor(Looper.getMainLooper())
        }

        // Constructed in onCreate so it already exists when setupBiometricAuth or the auth
        // callback reads it.
        biometricPrompt = BiometricPrompt(this@CreatePasswordActivity,
          mainExecutor, CreatePasswordAuthCallback(this@CreatePasswordActivity)
        )

        // One listener class handles all six buttons, told apart by indices 0 to 5, and each
        // instance is given this activity.
        btn_create.setOnClickListener(CreatePasswordClickListener(0, this@CreatePasswordActivity))
        touchId_btn_yes.setOnClickListener(
          CreatePasswordClickListener(
            1, this@CreatePasswordActivity
          )
        )
        touchId_btn_no.setOnClickListener(
          CreatePasswordClickListener(
            2, this@CreatePasswordActivity
          )
        )
        touchId_img_close.setOnClickListener(
          CreatePasswordClickListener(
            3, this@CreatePasswordActivity
          )
        )
        touchSuccess_img_close.setOnClickListener(
          CreatePasswordClickListener(
            4, this@CreatePasswordActivity
          )
        )
        touchSuccess_btn_continue.setOnClickListener(
          CreatePasswordClickListener(
            5, this@CreatePasswordActivity
          )
        )

        // watcher on the password field
      edt_password.addTextChangedListener(
        PasswordLengthWatcher(this@CreatePasswordActivity)
      )

        // watcher on the confirm password field
      edt_confirmPassword.addTextChangedListener(
        PasswordMatchWatcher(this@CreatePasswordActivity)
      )

    }
}
