/*
 * Shows the biometrics container on the login screen only while the soft keyboard appears open and
 * biometrics are enabled in the session cache, and hides it otherwise; the check reruns on every
 * global layout pass of the observed view tree.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.dorvimex.freebee.R

class KeyboardLayoutListener(private val activity: LoginActivity, private val contentView: View) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        // The keyboard shrinks contentView but not the root view, so this gap approximates the
        // keyboard height; the 200dp threshold is converted to pixels by display density, e.g.
        // 525px at density 2.625.
        val heightDiff = contentView.getRootView().getHeight() - contentView.getHeight()

        // IF height diff is more then 200, consider keyboard is visible
        if ((heightDiff > TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                200f,
                activity.applicationContext.resources.displayMetrics
            ))
            &&
            activity.viewModel.sessionCache.isBiometricEnabled()) {
            activity.findViewById<RelativeLayout>(R.id.biometricsContainer).visibility = View.VISIBLE
        } else {
            activity.findViewById<RelativeLayout>(R.id.biometricsContainer).visibility = View.GONE
        }
    }
}
