/*
 * Collects a country code and a mobile number and sends them to the view model as one
 * forgot-password request; ForgotPasswordObserver handles the result. The country is picked from a
 * searchable list in a bottom sheet. Picking one stores its code on edt_countryCode and re-checks
 * whether Continue may be enabled. When the session cache has both remember-me and biometrics
 * enabled, onCreate tests whether the device can authenticate and then shows either the touch-id
 * overlay or the fingerprint error dialog. Choosing yes runs setupBiometrics, and a successful
 * authentication opens SecurityQuestionActivity and closes this screen, while errors are counted
 * in attempts.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.Country
import com.dorvimex.freebee.business.data.domain.SecurityQuestion
import com.dorvimex.freebee.util.CountryCatalog
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestions
import com.dorvimex.freebee.util.DeviceIdUtil
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_forgot_password.*
import kotlinx.android.synthetic.main.dialog_fingerprint_error.view.*
import strings.NativeUtils

class ForgotPasswordActivity() : HiltForgotPasswordActivity() {

    /**
     * Source of both the full country list and the name search.
     */
    val countries = CountryCatalog()

    @Inject
    lateinit var cache: SessionCache

    val viewModel: ForgotPasswordViewModel by viewModels()

    lateinit var dialog2 : MaterialDialog


    lateinit var biometricPrompt: BiometricPrompt

    /**
     * The one adapter behind the country list; it is cleared and refilled on every search edit.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Counts authentication errors. Example from 0: errors one to three show dialog2, later errors
     * expand the country sheet, and from the fifth a toast is also shown. Pressing No sets it to
     * 2, so only one more error shows dialog2.
     */
    var attempts: Int = 0

    /**
     * Null until a country is tapped; the click handlers set it just before dereferencing it.
     */
    var selectedCountry: Country? = null
    /**
     * Set to an empty list in onCreate.
     */
    lateinit var questions: ListOfQuestion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        toolbarTitle.text = NativeUtils.decode(29123)


        toolbarClose.setOnClickListener {
            finish()
        }

        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_layout)
        // Both callback methods are empty, so sheet state changes have no side effects.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        loginBSheet_edt_country.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The filter applies only when the trimmed text is longer than two characters;
            // otherwise the full list is shown.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: " us " trims to "us" (length 2), so the whole catalog stays listed,
                // while "uni" (length 3) goes through searchByName.
                val shown = when {
                    (s?.trim()?.length ?: 0) <= 2 -> {
                        countries.countries
                    }
                    else -> {
                        countries.searchByName(s.toString().trim())
                    }
                }
                // Clearing first keeps results from piling up across keystrokes.
                adapter.clear()

                loginBSheet_rv_country.run {
                    for (x in shown) {

                        this@ForgotPasswordActivity.adapter.add(CountryCodeItem(x))
                    }
                    // After each refill the pick handling is registered again: collapse the sheet,
                    // write the code into edt_countryCode as text and under two tag keys, and
                    // re-check the form.
                    this@ForgotPasswordActivity.adapter.setOnItemClickListener(
                        OnItemClickListener { item, view ->
                            selectedCountry = (item as CountryCodeItem).country
                            view.run {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                                edt_countryCode.setText("${selectedCountry!!.code}")
                                // The tag under R.id.edt_countryCode is what countryCode() reads
                                // when the request is sent, not the visible text.
                                edt_countryCode.setTag(R.id.ccp_default_country, selectedCountry!!.code)
                                edt_countryCode.setTag(R.id.edt_countryCode,selectedCountry!!.code)
                                btn_continue.isEnabled = isFormValid()
                            }
                        })

                    // Inside run, adapter refers to the RecyclerView's property, so this attaches
                    // the activity's adapter to the list.
                    adapter = (this@ForgotPasswordActivity).adapter
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        loginBSheet_img_search.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        loginBSheet_img_close.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        touchId_btn_yes.setOnClickListener {
            m.a(img_blocker, true)
            m.a(touchUse_dialog, true)
            setupBiometrics(this)
        }
        touchId_btn_no.setOnClickListener {
            // Declining also sets attempts to 2, which shortens the error sequence described at
            // attempts.
            attempts = 2
            m.a(img_blocker, false)
            m.a(touchUse_dialog, false)
        }
        touchId_img_close.setOnClickListener {
            m.a(img_blocker, false)
            m.a(touchUse_dialog, false)
        }

        btn_continue.setOnClickListener {
            // The sent number is the stored country code followed directly by the trimmed mobile
            // number; for example code "44" and number "7000000000" give "447000000000".
            viewModel.forgotPassword(countryCode().trim() + edt_mobileNumber.text.toString().trim())
        }
        loginBSheet_img_close.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        edt_countryCode.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        edt_mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only number edits re-check the form here; country picks re-check it from the
                // list click handler.
                btn_continue.isEnabled = isFormValid()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // LiveData delivers results only while this activity is at least started.
        viewModel.forgotPasswordResult.observe(this, ForgotPasswordObserver(this))

        // The full catalog is loaded at start so the sheet has entries before any search is typed.
        adapter.clear()
        for (x in countries.countries) {
            adapter.add(CountryCodeItem(x))
        }
        adapter.setOnItemClickListener(
            OnItemClickListener { item, view ->
                selectedCountry = (item as CountryCodeItem).country
                view.run {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    edt_countryCode.setText("${selectedCountry!!.code}")
                    edt_countryCode.setTag(R.id.ccp_default_country, selectedCountry!!.code)
                    edt_countryCode.setTag(R.id.edt_countryCode,selectedCountry!!.code)
                    btn_continue.isEnabled = isFormValid()

                }
            })
        loginBSheet_rv_country.adapter = adapter

        // From API 28 the main executor is used; older versions wrap the main looper, so prompt
        // callbacks run on the main thread either way.
        val executor = if (Build.VERSION.SDK_INT >= 28) mainExecutor else HandlerExecutor(mainLooper)
        biometricPrompt = BiometricPrompt(this, executor, BiometricCallback())

        // A single non-cancellable error dialog, reused here and on each authentication error.
        dialog2 = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_fingerprint_error, false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()

        dialog2.view.run {
            img_close.setOnClickListener {
                dialog2.dismiss()
            }
            biometrics_error_message.text = NativeUtils.decode(29131)
            btnUsePassword?.text = NativeUtils.decode(29132)
            btnUsePassword?.setOnClickListener {
                dialog2.dismiss()
            }
        }
        // A transparent window background and full width let the custom layout's own shape show.
        dialog2.getWindow()?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog2.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        questions = ListOfQuestion(arrayListOf())


        // Nothing is shown unless the cache has both remember-me and biometrics enabled.
        if (cache.isRememberMeEnabled()) {
            if (cache.isBiometricEnabled()) {
                val biometricLoginAvailable: Boolean
                // From Q the BiometricManager verdict decides; below it, fingerprint hardware must
                // be present and at least one fingerprint enrolled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val biometricManager = getSystemService(BiometricManager::class.java)
                    biometricLoginAvailable = when (biometricManager!!.canAuthenticate()) {
                        BiometricManager.BIOMETRIC_SUCCESS -> true
                        else -> false
                    }
                } else {
                    val fingerprintManagerCompat =
                        FingerprintManagerCompat.from(
                            this
                        )
                    biometricLoginAvailable = when {
                        !fingerprintManagerCompat.isHardwareDetected() -> false
                        !fingerprintManagerCompat.hasEnrolledFingerprints() -> false
                        else -> true
                    }
                }

                if (biometricLoginAvailable) {
                    m.a(img_blocker, true)
                    m.a(touchUse_dialog, true)
                } else {
                    m.a(img_blocker, false)
                    m.a(touchUse_dialog, false)
                    // If biometrics are unavailable, the error dialog is shown at once.
                    dialog2.show()
                }
            }
        }

    }

    inner class BiometricCallback :
        BiometricPrompt.AuthenticationCallback() {

        /**
         * Errors are acted on only while the cache still has biometrics enabled; attempts is
         * checked before it is incremented.
         */
        override fun onAuthenticationError(errorCode: Int, errorString: CharSequence) {
            super.onAuthenticationError(errorCode, errorString)
            if(cache.isBiometricEnabled()){
                if(attempts > 2){
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }else{
                    dialog2.show()
                }
                if(attempts > 3){
                    Toast.makeText(this@ForgotPasswordActivity,  getString(R.string.use_password_message), Toast.LENGTH_SHORT).show()
                }

                attempts++
            }
        }

        /**
         * Passes an empty SecurityQuestions, the remember-me flag, the stored user value, the
         * trimmed country code and number, and an empty string. finish() then removes this screen
         * from the back stack.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)

            var i_forgotPass = Intent(this@ForgotPasswordActivity, SecurityQuestionActivity::class.java)
                // No answer yet: the question screen asks for the first one.
                .putExtra(NativeUtils.decode(29114), SecurityQuestions(null, null, null))
                .putExtra(NativeUtils.decode(29115),cache.isRememberMeEnabled())
                .putExtra(NativeUtils.decode(29117), NativeUtils.decode(29128))
                .putExtra(NativeUtils.decode(29120),cache.getStoredUserMin())
                .putExtra(NativeUtils.decode(29121),countryCode().trim())
                .putExtra(NativeUtils.decode(29122),"")
                .putExtra(NativeUtils.decode(29129),edt_mobileNumber.text.toString().trim() )

            i_forgotPass.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i_forgotPass)
            finish()
        }

    }


    /**
     * Creates a keystore key named by the device id that requires user authentication. It then
     * initialises a cipher on that key and starts the prompt, which allows the device credential
     * and so is started without a crypto object.
     */
    fun setupBiometrics(activity: ForgotPasswordActivity = this) {
        // Confirmation is not required, so a passive biometric completes without an extra tap.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(NativeUtils.decode(29104))
            .setSubtitle(NativeUtils.decode(29106))
            .setDeviceCredentialAllowed(true).setConfirmationRequired(false).build()

        // From N the key is also invalidated when new biometrics are enrolled; below N that option
        // is not set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                DeviceIdUtil.getDeviceId(),
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(NativeUtils.decode(29112))
                .setEncryptionPaddings(NativeUtils.decode(29111))
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build()
            val keyGenerator = KeyGenerator.getInstance(NativeUtils.decode(29109), NativeUtils.decode(29113))
            keyGenerator.init(keyGenParameterSpec)
            keyGenerator.generateKey()
        } else {
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                DeviceIdUtil.getDeviceId(),
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(NativeUtils.decode(29112))
                .setEncryptionPaddings(NativeUtils.decode(29111))
                .setUserAuthenticationRequired(true)
                .build()
            val keyGenerator = KeyGenerator.getInstance(NativeUtils.decode(29109), NativeUtils.decode(29113))
            keyGenerator.init(keyGenParameterSpec)
            keyGenerator.generateKey()
        }

        //create cipher object
        val cipher = Cipher.getInstance(NativeUtils.decode(29114))
        val keyStore = KeyStore.getInstance(NativeUtils.decode(29113))
        //intialize the keystore instance
        keyStore.load(null)


        // Read back under the same device-id alias used at generation, so the two calls must agree
        // on it.
        val key = keyStore.getKey(DeviceIdUtil.getDeviceId(), null) as SecretKey
        cipher.init(Cipher.ENCRYPT_MODE, key)

        val keyguardManager = AppVNOApplication.appContext
            .getSystemService(NativeUtils.decode(29117)) as KeyguardManager
        // The prompt starts only when the device or keyguard is secure; otherwise no prompt
        // appears and BiometricCallback is never called.
        if (keyguardManager.isDeviceSecure() or keyguardManager.isKeyguardSecure) {
            activity.biometricPrompt.authenticate(promptInfo)
        }
    }



    /**
     * Continue is enabled only when both the number and the country field are non-empty. This is
     * re-checked on each number edit and on each country pick.
     */
    fun isFormValid(): Boolean {
        return when {
            m.b(edt_mobileNumber).isEmpty() ||
                    m.b(edt_countryCode).isEmpty() -> false
            else -> true
        }
    }

    /**
     * INVISIBLE keeps the form's layout space while the loading group is handled.
     */
    fun showLoading(isShow: Boolean) {
        m.a(group_loading, isShow)
        group_form.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Reads the code tag stored on pick rather than the field's text.
     */
    private fun countryCode() : String{
        return "${edt_countryCode.getTag(R.id.edt_countryCode)}"
    }


    fun extractMatch(content: String): String {

        // Returns the first match in content, or the decoded fallback when there is none.
        val regex = Regex(NativeUtils.decode(29102))
        val match = regex.find(content)
        return match?.value ?: NativeUtils.decode(29103)
    }

    companion object {
        /**
         * Companion initialisers run in source order, so the class is registered before TAG is
         * decoded; EXTRA_QUESTION_LIST is that same string.
         */
        init {
            NativeUtils.registerClass(ForgotPasswordActivity::class.java, 1147)
        }

        val TAG : String = NativeUtils.decode(29101)
        val EXTRA_QUESTION_LIST = TAG
    }
}
