package com.dorvimex.freebee.framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.alvolix.sysnetsdk.Sysnet
import strings.NativeUtils

/**
 * The answer / decline buttons of the incoming-call notification (IncomingCallActivity puts the
 * choice in the same extra).
 */
class CallActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getStringExtra(NativeUtils.getString(24375))) {
            NativeUtils.getString(24376) -> Sysnet.getCallHandler().accept()
            NativeUtils.getString(24377) -> Sysnet.getCallHandler().decline()
        }
        // 10001 is the ID CallNotifService posts its call notification under, so that notification
        // is removed whatever the extra held, even an unknown value.
        NotificationManagerCompat.from(context).cancel(10001)
    }
}
