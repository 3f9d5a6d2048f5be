package com.dorvimex.freebee.framework.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.alvolix.sysnetsdk.Sysnet
import com.dorvimex.freebee.R
import strings.NativeUtils

/**
 * Foreground timer of the call in progress: every second it broadcasts the elapsed hours and
 * minutes and the minutes left (the action the call screen's TimeUpdateReceiver listens for), and
 * hangs up once the limit given by the caller (in minutes) is reached. A stop action ends it.
 */
class CallTimeService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private var startedAt = 0L
    private var limitMinutes = 0L

    private val tick = object : Runnable {
        override fun run() {
            // Whole seconds, then whole minutes. 150 s gives 2 minutes, broadcast as 0 h 2 min
            // with the limit minus 2 left.
            val elapsed = (System.currentTimeMillis() - startedAt) / 1000
            val elapsedMinutes = elapsed / 60
            sendBroadcast(Intent(lfkodi.p.a(8365)).setPackage(packageName)
                .putExtra(EXTRA_HOURS, elapsedMinutes / 60)
                .putExtra(EXTRA_MINUTES, elapsedMinutes % 60)
                .putExtra(EXTRA_REMAINING, limitMinutes - elapsedMinutes))
            // A limit of 0, which is what a start without the extra gives, hangs up on the first
            // tick. If the SDK is not ready the hang-up is skipped, but the service still stops.
            if (elapsedMinutes >= limitMinutes) {
                if (Sysnet.isReady()) Sysnet.getInstance().hangUp()
                stopSelf()
            } else {
                // Ticks run on the main looper one second apart, and onDestroy removes the pending
                // one.
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        // The two call screens send their stop action under their own keys.
        if (action != null && (action == lfkodi.p.a(8366) || action == NativeUtils.getString(25780))) {
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }
        // startedAt stays 0 until the first start. A later start while running therefore neither
        // resets the timer nor changes the limit.
        if (startedAt == 0L) {
            // The first key wins and the second is the fallback. With neither key present the
            // limit is 0.
            limitMinutes = intent?.getIntExtra(lfkodi.p.a(8374),
                intent.getIntExtra(NativeUtils.getString(24358), 0))?.toLong() ?: 0L
            val name = intent?.getStringExtra(lfkodi.p.a(8373))
            startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, getNotificationChannelId(this))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(name)
                .setOngoing(true)
                .setUsesChronometer(true)
                .build())
            // Set before the first tick is posted, because every tick measures from it.
            startedAt = System.currentTimeMillis()
            handler.post(tick)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_HOURS = "call_time_hours"
        const val EXTRA_MINUTES = "call_time_minutes"
        const val EXTRA_REMAINING = "call_time_remaining"
        private const val CHANNEL_ID = "call_time"
        private const val NOTIFICATION_ID = 10002

        /**
         * Returns the ID without creating the channel. Call the Context overload before posting on
         * it.
         */
        fun getNotificationChannelId(): String = CHANNEL_ID

        /** Creates the channel where the platform needs one. */
        fun getNotificationChannelId(context: Context): String {
            // Channels exist only from Android O, and recreating an existing one does not
            // duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_LOW))
            }
            return CHANNEL_ID
        }
    }
}
