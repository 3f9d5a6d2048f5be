/*
 * Skips onboarding: records it as completed, opens the login screen and finishes the onboarding
 * activity so that back does not return to it.
 */
package com.dorvimex.freebee.framework.presentation.ui.getStarted

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity
import org.jetbrains.anko.startActivity

class SkipOnClickListener (
    val activity: OnBoardingActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.preferences.setOnboardingCompleted(true)
        activity.startActivity<LoginActivity>()
        activity.finish()
    }

}
