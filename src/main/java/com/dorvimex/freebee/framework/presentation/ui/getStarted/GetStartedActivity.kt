/*
 * Runs the get-started screen: onCreate sets the title fonts and the start button's listener, and
 * finishSetup asks the activity for a location. When onLocationUpdated is called, it closes the
 * progress dialog and always leaves for registration, starting the address lookup only when a
 * coordinate is present. navigateToRegister logs an analytics event, marks onboarding completed
 * and finishes this activity.
 */
package com.dorvimex.freebee.framework.presentation.ui.getStarted

import android.content.Intent
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.service.FetchAddressIntentService
import kotlinx.android.synthetic.main.activity_getstarted.*
import org.jetbrains.anko.startActivity
import strings.NativeUtils

class GetStartedActivity : GetStartedBaseActivity() {
    override fun onLocationUpdated(latitude: String, longitude: String) {
        progressDialog.dismiss()
        when {
            // Either coordinate is enough: latitude "1.3" with an empty longitude still starts the
            // service, with an empty longitude extra.
            latitude.isNotEmpty() || longitude.isNotEmpty() -> {
                navigateToRegister()
                val intent = Intent(this, FetchAddressIntentService::class.java).also {
                    it.putExtra(NativeUtils.a(45440), latitude)
                    it.putExtra(NativeUtils.a(45441), longitude)
                }
                startService(intent)
            }
            else -> navigateToRegister()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_getstarted)
        LocationPermissionHelper(this)

        val typeFace = android.support.v4.media.a.a(this, R.font.ubuntu_bold)
        tv_title.typeface = typeFace

        val subTypeface = android.support.v4.media.a.a(this, R.font.helvetica_regular)
        tv_message.typeface = subTypeface

        btn_getstarted.setOnClickListener(GetStartedClickListener(this))

    }

    fun navigateToRegister() {
        val data = com.android.tools.r8.a.e(
            NativeUtils.a(45443), NativeUtils.a(45444)
        )
        // The !! throws if no default CleverTap instance is available, so the onboarding flag and
        // the navigation below would not run.
        CleverTapAPI.getDefaultInstance(this)!!.pushEvent(NativeUtils.a(45445), data as Map<String, Any>)
        sessionCache.setOnboardingCompleted(true)
        startActivity<RegisterActivity>()
        finish()
    }

    companion object {
        @JvmStatic
        fun finishSetup(activity: GetStartedActivity) {
            activity.requestLocation()
        }
    }

}
