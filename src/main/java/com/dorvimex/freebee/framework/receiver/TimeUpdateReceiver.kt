package com.dorvimex.freebee.framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorvimex.freebee.framework.service.CallTimeService

/**
 * Passes the call timer's broadcasts (from CallTimeService) to the call screen.
 */
class TimeUpdateReceiver(private val callback: TimeCallback) : BroadcastReceiver() {

    interface TimeCallback {
        fun onDurationChanged(hours: Long, minutes: Long)
        fun onRemainingChanged(remainingMinutes: Long)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Both callbacks run on every broadcast. A missing extra reads as 0, so an intent without
        // extras reports 0 h 0 min and 0 minutes left.
        callback.onDurationChanged(intent.getLongExtra(CallTimeService.EXTRA_HOURS, 0),
            intent.getLongExtra(CallTimeService.EXTRA_MINUTES, 0))
        callback.onRemainingChanged(intent.getLongExtra(CallTimeService.EXTRA_REMAINING, 0))
    }
}
