package com.dorvimex.freebee.framework.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.call.IncomingCallActivity

/**
 * Foreground service started by the push of an incoming call while the app is in the background:
 * it shows a full-screen call notification that opens IncomingCallActivity.
 */
class CallNotifService : BaseCallNotifService() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Channels exist only from Android O. Creating the channel again on each start does not
        // make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, applicationInfo.loadLabel(packageManager), NotificationManager.IMPORTANCE_HIGH))
        }
        val open = Intent(this, IncomingCallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across starts and
        // updates its extras.
        val pendingIntent = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT)
        // 10001 is the ID that CallActionReceiver cancels after answer or decline.
        startForeground(10001, NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .build())
        // Not recreated after the process is killed. Only a new start shows the call notification
        // again.
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "incoming_call"
    }
}
