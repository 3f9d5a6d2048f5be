package com.dorvimex.freebee.framework.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorvimex.freebee.R
import com.alvolix.sysnetsdk.Sysnet
import strings.NativeUtils.decrypt

/**
 * Foreground service that makes sure Sysnet is started and then stops itself once Sysnet reports
 * it is running.
 */
class IncomingCallService : Service() {

    val channelId = decrypt(34874)
    lateinit var handler: Handler

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, decrypt(34875), NotificationManager.IMPORTANCE_MIN)
            channel.description = decrypt(34876)
            val notificationManager =
                getSystemService(decrypt(34877)) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        notificationBuilder.setContentTitle(decrypt(34879))
        notificationBuilder.setContentText(decrypt(34880))
        notificationBuilder.setCategory(decrypt(34881))
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN)
        // startForeground must be called soon after start when the service is launched as a
        // foreground service. The ID 10001 must match the cancel call in onDestroy.
        startForeground(10001, notificationBuilder.build())
        // Main-thread handler, so stopSelf from the polling thread runs on the main thread.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        val notificationManager =
            NotificationManagerCompat.from(applicationContext)
        notificationManager.cancel(10001)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Already running means there is nothing to wait for.
        if (Sysnet.isRunning()) {
            stopSelf()
        } else {
            val serviceIntent = Intent(this, Sysnet::class.java)
            startService(serviceIntent)
            // Polls every 100 ms with no limit until Sysnet reports it is running.
            val waitForSysnetThread: Thread = WaitForSysnetThread()
            waitForSysnetThread.start()
        }
        // START_STICKY asks the system to restart the service after it is killed, which starts the
        // check again.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    inner class WaitForSysnetThread : Thread() {
        override fun run() {
            while (!Sysnet.isRunning()) {
                try {
                    sleep(100L)
                } catch (e: InterruptedException) {
                    // Turning an interrupt into an exception ends the thread, so stopSelf is never
                    // posted.
                    throw RuntimeException(decrypt(29034))
                }
            }
            handler.post(object : Runnable {
                override fun run() {
                    stopSelf()
                }
            })
        }
    }
}
