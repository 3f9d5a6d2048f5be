/*
 * Runs on each global layout pass of contentView and decides whether biometricsContainer is shown.
 * It measures how much taller the root view is than contentView and compares that gap with 200dp
 * in pixels. The container becomes visible only when the gap is large enough, the user cache has
 * biometrics on, the device supports them and the activity's isBiometricEnabled is false;
 * otherwise it is GONE.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.dorvimex.freebee.R

class BiometricLayoutListener(private val activity: PasacoinPasswordActivity, private val contentView: View): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rootView = contentView.rootView
        val rootViewHeight = rootView.height
        val contentViewHeight = contentView.height
        val heightDiff = rootViewHeight - contentViewHeight
        val DP_DIFF = 200
        // For example, at a display density of 2.75 the threshold is 550px, so a 2000px root over
        // a 1300px content view (gap 700) passes.
        val pixelDiff = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DP_DIFF.toFloat(),
            activity.applicationContext.resources.displayMetrics
        )

        val isBiometricSupported = when {
            // From Android Q the platform BiometricManager must report BIOMETRIC_SUCCESS; older
            // versions need fingerprint hardware and at least one enrolled fingerprint.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val biometricManager = activity.getSystemService(BiometricManager::class.java)
                (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)
            }
            else -> {
                val biometricManager = FingerprintManagerCompat.from(activity)
                biometricManager.isHardwareDetected() && biometricManager.hasEnrolledFingerprints()
            }
        }
        // The biometrics option is only shown while the root view is more than 200dp taller than the content view
        if (heightDiff > pixelDiff && activity.profileViewModel.userCache.isBiometricEnabled() && isBiometricSupported && !activity.isBiometricEnabled) {
            activity.findViewById<RelativeLayout>(R.id.biometricsContainer).visibility = View.VISIBLE
        } else {
            activity.findViewById<RelativeLayout>(R.id.biometricsContainer).visibility = View.GONE
        }

    }
}
