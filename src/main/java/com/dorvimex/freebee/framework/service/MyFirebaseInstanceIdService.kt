/*
 * Turns incoming Firebase Cloud Messaging pushes into notifications, call screens or call-record
 * cache updates, and forwards refreshed registration tokens to CleverTap. onMessageReceived copies
 * the data payload into a Bundle. CleverTap pushes go to showNotificationForService and stop
 * there. Other data-only messages are routed on the value of one data key. Messages with a
 * notification part first update chat status through chatManager and then post a notification.
 * Every notification posted here uses id 0, so a new one replaces whichever is showing.
 */
package com.dorvimex.freebee.framework.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Logger
import com.google.firebase.messaging.RemoteMessage
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.call.IncomingCallActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import strings.p

class MyFirebaseInstanceIdService : BaseFirebaseMessagingService() {
    /**
     * Both lateinit fields must be injected before onMessageReceived reads them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cache: SessionCache
    @Inject
    lateinit var chatManager: NotificationManagerImp

    /**
     * Bound to the main looper so the delayed startActivity runs on the main thread rather than on
     * the thread that delivers messages.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    @SuppressLint("CheckResult")
    fun showNotification(title: String?, body: String?, bundle: Bundle, uri: Uri?) {
        val intent = Intent(this, FreebeeHomeActivity::class.java)
        intent.putExtra(p.a(25440), title)
        intent.putExtra(p.a(25441), body)
        val channelId =  resources.getString(R.string.default_notification_channel_id)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // FLAG_ONE_SHOT lets the PendingIntent fire once; after the first tap it cannot be sent
        // again.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setSmallIcon(R.drawable.ic_notif_icon) //set icon for notification
        notificationBuilder.setAutoCancel(true) //clear notification after click
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        notificationBuilder.setContentIntent(pendingIntent)
        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.bigText(body)
        notificationBuilder.setStyle(bigStyle)

        if (uri != null) {
            var futureTarget: FutureTarget<Bitmap>? = null
            try {
                futureTarget = Glide.with(this).asBitmap().load(uri).submit()
            } catch (e: Exception) {
            }

            if (futureTarget != null) {
                try {
                    // Blocks until the image is decoded. Any exception leaves the BigTextStyle set
                    // above in place, so a bad or unreachable uri still produces a text
                    // notification.
                    val bitmap = futureTarget.get()
                    notificationBuilder.setLargeIcon(bitmap)
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null)
                    )

                    // Releases the Glide request once the bitmap has been handed to the builder.
                    Glide.with(this).clear(futureTarget)
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                } catch (e: Exception) {
                }

            }
        }

        val notificationManager = getSystemService(p.a(25444)) as NotificationManager

        // Channels exist only on API 26+. Re-creating an existing channel id does not change its
        // importance or sound, so calling this on every notification has no further effect after
        // the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                p.a(25445),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(defaultSoundUri, null)
            channel.setShowBadge(true)

            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(0, notificationBuilder.build())
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // The !! throws if CleverTap has no default instance, and that happens after the
        // notification is already posted.
        clevertapDefaultInstance!!.pushNotificationViewedEvent(bundle)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The same bundle is reused later: on the non-CleverTap data path it carries every data
        // entry plus the keys added before showNotification.
        var bundle = Bundle()
        try {

            val messageFrom = remoteMessage.data
            if (!messageFrom.isEmpty()) {

                for (entry in remoteMessage.data.entries) {
                    bundle.putString(entry.key, entry.value)
                }

                // Only CleverTap-originated payloads enter here. An empty or missing body shows
                // nothing, but the return still runs, so CleverTap pushes never reach the handling
                // below.
                if (CleverTapAPI.getNotificationInfo(bundle).fromCleverTap) {
                    val title = bundle.getString(p.a(25450))
                    val body = bundle.getString(p.a(25451))
                    if (body != null && body.length > 0) {
                        showNotificationForService(title ?: p.a(25447), body, bundle)
                    }
                    return;
                }

            }
        } catch (e: Throwable) {
            // Any failure while copying or inspecting the payload is only logged. Processing then
            // falls through to the generic handling with whatever entries were already copied.
            Logger.d(p.a(25452), e)
        }

        // Data-only messages branch on one data key compared with ==, so a missing key (null)
        // matches no value and falls to the final else.
        if (remoteMessage.notification == null) {
            remoteMessage.data.isEmpty()
            if(remoteMessage.data[p.a(25457)]==p.a(25458)){
                // On API 26+ a service started while the app may be in the background has to be
                // started as a foreground service.
                val intent = Intent(this, IncomingCallService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            }else if(remoteMessage.data[p.a(25457)]==p.a(25459)){
                // The cache is cleared first so the saved record holds only this push. Missing
                // data values are replaced by a default.
                cache.clearCache()
                cache.saveCallRecord(
                    remoteMessage.data[p.a(25461)]?:p.a(25462),
                    remoteMessage.data[p.a(25460)]?:p.a(25462),
                    p.a(25463), p.a(25464),
                    false
                )
                // In the foreground, the call screen opens after a 3000 ms delay. NEW_TASK is
                // needed because the activity is started from a service context. In the
                // background, CallNotifService is started instead.
                if(AppVNOApplication.instance.isAppInForeground){
                    mainHandler.postDelayed({
                        val intent = Intent(this, IncomingCallActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    },3000)
                }else{
                    val intent = Intent(this, CallNotifService::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent)
                    } else {
                        startService(intent)
                    }
                }

            }else if(remoteMessage.data[p.a(25457)]==p.a(25459)){
                cache.clearCache()
                cache.saveCallRecord(
                    remoteMessage.data[p.a(25461)]?:p.a(25462),
                    remoteMessage.data[p.a(25460)]?:p.a(25462),
                    p.a(25468), p.a(25469),
                    false
                )
            }
            else{
                // Two data values and a false flag are written under fixed keys so the viewed
                // event reported by showNotification includes them. Title and body fall back to
                // defaults, and no image is used.
                bundle.putString(p.a(25454),remoteMessage.data[p.a(25454)])
                bundle.putString(p.a(25455),remoteMessage.data[p.a(25455)])
                bundle.putBoolean(p.a(25453),false)
                showNotification(remoteMessage.data[p.a(25455)]?:p.a(25447)
                    ,remoteMessage.data[p.a(25454)]?:p.a(25465),bundle,null)

                // The record is saved after the notification, with the same clear-then-save order
                // as the other branches.
                cache.clearCache()
                cache.saveCallRecord(
                    remoteMessage.data[p.a(25461)]?:p.a(25462),
                    remoteMessage.data[p.a(25460)]?:p.a(25462),
                    p.a(25466), p.a(25467),
                    false
                )
            }
        }

        // Notification messages first update chat message status, using the session's user_id and
        // user_min. The chat id falls back to a default when the data has none.
        if (remoteMessage.notification != null) {
            chatManager.initialize()
            val chatId = remoteMessage.data[p.a(25471)] ?: p.a(25472)
            chatManager.updateMessageStatus(
                chatId, cache.getSession().user_id,
                p.a(25473),
                cache.getSession().user_min
            )
            // The title and body go under the same bundle keys that the data-only path uses.
            bundle.putString(p.a(25455),remoteMessage.notification?.title)
            bundle.putString(p.a(25454),remoteMessage.notification?.body)
            bundle.putBoolean(p.a(25453),false)
            // Elvis binds tighter than ==, so a null title is replaced by a default before the
            // comparison that chooses the messaging-channel path.
            if (remoteMessage.notification?.title?:p.a(25474) == p.a(25476)) {
                val CHANNEL_ID = resources.getString(R.string.messaging_notification_channel_id)
                val name = remoteMessage.notification?.title ?: p.a(25474)
                val Description = remoteMessage.notification?.body ?: p.a(25478)

                val resultIntent = Intent(this, FreebeeHomeActivity::class.java)

                resultIntent.putExtra(p.a(25455), name)
                resultIntent.putExtra(p.a(25454), Description)
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing PendingIntent,
                // so the tap delivers this message's title and body.
                val resultPendingIntent = PendingIntent.getActivity(
                    this, 0, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                val mBuilder: NotificationCompat.Builder =
                    NotificationCompat.Builder(this, CHANNEL_ID)
                mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                mBuilder.setContentTitle(name)
                mBuilder.setContentText(Description)
                mBuilder.setContentIntent(resultPendingIntent)
                mBuilder.setAutoCancel(true)
                // Priority only matters below API 26. From API 26 the channel importance set below
                // governs how the notification alerts.
                mBuilder.setPriority(if (!AppVNOApplication.instance.isAppInForeground) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)

                // Create the NotificationChannel, but only on API 26+ because
// the NotificationChannel class is new and not in the support library
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel is named after the notification title and described by its body.
                    // Creating it again with the same id updates the name and description.
                    val channel = NotificationChannel(
                        CHANNEL_ID,
                        name,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    channel.setDescription(Description)

                    // Register the channel with the system
                    val notificationManager = getSystemService(p.a(25480))
                        as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }

                val notificationManager = NotificationManagerCompat.from(this)
                // Posted with id 0 through NotificationManagerCompat, so it replaces any
                // notification shown by showNotification and vice versa.
                notificationManager.notify(0, mBuilder.build())
            } else {
                showNotification(remoteMessage.notification?.title?:p.a(25447)
                    ,remoteMessage.notification?.body?:p.a(25482),bundle,remoteMessage.notification?.imageUrl)
            }
        }
    }

    /**
     * Sends each refreshed FCM token to CleverTap; the !! throws if no default CleverTap instance
     * exists.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)
        cleverTapDefaultInstance!!.pushFcmRegistrationId(s, true)
    }

    /**
     * Same flow as showNotification, but the PendingIntent also carries every entry of bundle as
     * extras, under its own title and body keys. uri defaults to null, and the call in
     * onMessageReceived omits it, so that caller never reaches the image branch.
     */
    fun showNotificationForService(title: String?, body: String?, bundle: Bundle, uri: Uri? = null) {
        val resultIntent = Intent(this, FreebeeHomeActivity::class.java)

        resultIntent.putExtra(p.a(25433), title)

        resultIntent.putExtra(p.a(25434), body)

        // putExtras copies every bundle entry, so a data key equal to the title or body key
        // overwrites the values put just above.
        resultIntent.putExtras(bundle)

        val channelId = resources.getString(R.string.default_notification_channel_id)

        resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, resultIntent,
            PendingIntent.FLAG_ONE_SHOT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(
            applicationContext, channelId)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setSmallIcon(R.drawable.ic_notif_icon) //set icon for notification
        notificationBuilder.setAutoCancel(true) //clear notification after click
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        notificationBuilder.setContentIntent(pendingIntent)
        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.bigText(body)
        notificationBuilder.setStyle(bigStyle)

        if (uri != null) {
            var futureTarget: FutureTarget<Bitmap>? = null
            try {
                futureTarget = Glide.with(this)
                    .asBitmap()
                    .load(uri)
                    .submit()
            } catch (e: Exception) {
            }

            if (futureTarget != null) {
                try {
                    val bitmap = futureTarget.get()
                    notificationBuilder.setLargeIcon(bitmap)
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null)
                    )

                    Glide.with(this).clear(futureTarget)
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                } catch (e: Exception) {
                }

            }
        }

        val notificationManager = getSystemService(p.a(25437)) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                p.a(25438),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(defaultSoundUri, null)
            channel.setShowBadge(true)

            notificationManager.createNotificationChannel(channel)
        }

        // Uses the shared id 0, so this replaces any earlier notification from this class.
        notificationManager.notify(0, notificationBuilder.build())
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        clevertapDefaultInstance!!.pushNotificationViewedEvent(bundle)
    }
}
