/*
 * Launch activity that waits until Sysnet reports ready and then forwards to the first real
 * screen. onStart navigates at once if Sysnet.e() is already true. Otherwise it starts the Sysnet
 * service and a background thread that polls every 100 ms, then posts navigation to the main
 * thread through the handler. onStop cancels that thread, and a later onStart creates a new one.
 * navigateNext picks the destination from the session cache, the biometric state and a launch
 * extra.
 */
package com.dorvimex.freebee.framework.presentation.ui

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.google.android.gms.ads.MobileAds
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.presentation.ui.getStarted.GetStartedActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.LoginTouchIDActivity
import com.alvolix.sysnetsdk.Sysnet

import javax.inject.Inject

import org.jetbrains.anko.intentFor

import strings.NativeUtils

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var cacheStore: SessionCache

    lateinit var handler: Handler

    private var waitThread: SysnetWaitThread? = null

    var extras: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        extras = intent.extras
        // Created on the main thread without a Looper argument, so it binds to the main looper.
        // Runnables posted from SysnetWaitThread therefore run on the UI thread.
        handler = Handler()

    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so Mobile Ads initialization repeats each time the splash becomes
        // visible again.
        MobileAds.initialize(this, NativeUtils.getString(33113))


        if (Sysnet.e()) {
            navigateNext()
        } else {
            startService(Intent().setClass(this, Sysnet::class.java))

            waitThread = SysnetWaitThread().also { it.start() }

        }


    }

    override fun onStop() {
        super.onStop()
        // The volatile flag stops the polling loop and blocks the posted navigation. Clearing the
        // reference lets the next onStart start a new thread.
        waitThread?.cancelled = true
        waitThread = null
    }

    fun navigateNext() {
        var intent = Intent()
        val bioManager: BiometricManager?
        var fpsM: FingerprintManagerCompat? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bioManager = getSystemService(BiometricManager::class.java)
        } else {
            fpsM = FingerprintManagerCompat.from(this)
            bioManager = null
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bioManager!!.canAuthenticate()

        } else {

            if (fpsM!!.isHardwareDetected) {
                fpsM.hasEnrolledFingerprints()
            }

        }

        // Logged in: biometric enabled and Touch ID registered leads to LoginTouchIDActivity, or
        // to LoginActivity when no biometric is usable. Otherwise it opens Home, carrying the
        // extra when present. Logged out: GetStarted if it has not been shown yet, else Login.
        val isLoggedIn = cacheStore.isLoggedIn()
        if (isLoggedIn) {
            if (cacheStore.isBiometricEnabled() && cacheStore.isTouchIdRegistered()) {
                if (isBiometricAvailable()) {
                    intent = intentFor<LoginTouchIDActivity>()
                } else {
                    intent = intentFor<LoginActivity>()
                }
            } else if (extras?.get(NativeUtils.getString(33116)) != null) {
                intent = intentFor<FreebeeHomeActivity>(
                    NativeUtils.getString(33116) to extras?.get(NativeUtils.getString(33116))
                )
            } else {
                intent = intentFor<FreebeeHomeActivity>()
            }

        } else if (!cacheStore.isGetStartedShown()) {
            intent = intentFor<GetStartedActivity>()
        } else {
            intent = intentFor<LoginActivity>()
        }

        // Together these flags clear the current task before the new activity starts, which also
        // removes this splash from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)

        if (isLoggedIn) {
            finish()
        }

    }

    // True when the device reports that biometric authentication can be used
    private fun isBiometricAvailable(): Boolean {
        // Starts as "none enrolled", so before Q a device with a sensor but no fingerprints keeps
        // this value and returns false. For example, a pre-Q sensor with one enrolled print
        // becomes SUCCESS, which returns true. From Q on, canAuthenticate() decides.
        var isBioWorking = BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        val bioManager: BiometricManager?
        var fpsM: FingerprintManagerCompat? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bioManager = getSystemService(BiometricManager::class.java)
        } else {
            fpsM = FingerprintManagerCompat.from(this)
            bioManager = null
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isBioWorking = bioManager!!.canAuthenticate()
        } else if (!fpsM!!.isHardwareDetected) {
            isBioWorking = BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        } else if (fpsM.hasEnrolledFingerprints()) {
            isBioWorking = BiometricManager.BIOMETRIC_SUCCESS
        }

        return isBioWorking == BiometricManager.BIOMETRIC_SUCCESS
    }

    private fun onWaitComplete() {
        navigateNext()

    }

    inner class SysnetWaitThread : Thread() {

        @Volatile
        var cancelled = false

        override fun run() {
            // Polls until ready or cancelled; if Sysnet is ready after about 350 ms, the loop
            // sleeps about four times. An interrupt is rethrown as an unchecked exception, which
            // ends the thread without navigating.
            while (!cancelled && !Sysnet.e()) {
                try {
                    sleep(100)
                } catch (t: InterruptedException) {
                    throw RuntimeException(NativeUtils.getString(33723))
                }

            }
            // Checks cancelled again on the main thread, because onStop can run between the loop
            // ending and this runnable executing.
            handler.post { if (!cancelled) onWaitComplete() }
        }
    }

}
