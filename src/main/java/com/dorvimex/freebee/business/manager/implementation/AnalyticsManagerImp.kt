/*
 * Sends analytics bundles to Firebase Analytics under an event name read from NativeUtils.
 */
package com.dorvimex.freebee.business.manager.implementation

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvimex.freebee.business.manager.abstraction.AnalyticsManager
import strings.NativeUtils

class AnalyticsManagerImp constructor(
    val firebaseAnalytics: FirebaseAnalytics) : AnalyticsManager {

    override fun logEvent(bundle: Bundle) {

        // The name is looked up again on every call rather than kept in a field.
        val EVENT_NAME: String = NativeUtils.a(2728)

        firebaseAnalytics.logEvent(EVENT_NAME, bundle)

    }

}
