/*
 * Shows a ringing call and hands the user on to the in-call or end-of-call screen as the Sysnet
 * call handler reports progress. onCreate sets ringer, button and lock-screen behavior and asks
 * the contact view model to check the caller's number; onStart then waits until Sysnet is ready
 * before setupCallUiFrom registers this activity as incoming and message listener. The caller name
 * in txt_name comes from a contacts lookup, either at once or after permission request 10, and
 * openCallScreen and onOpened read it back to pass it on. Notification 10001 is posted when Back
 * leaves during a call and cancelled once a call screen takes over.
 */
package com.dorvimex.freebee.framework.presentation.ui.call

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.CallLog
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.receiver.CallActionReceiver
import com.dorvimex.freebee.framework.service.CallNotifService
import com.dorvimex.freebee.framework.service.CallTimeService
import com.alvolix.sysnetsdk.CallListener
import com.alvolix.sysnetsdk.MessageListener
import com.alvolix.sysnetsdk.Sysnet
import kotlinx.android.synthetic.main.activity_incoming_call.*
import strings.NativeUtils
import unnamed.SysnetClickListener
import java.util.HashMap

class IncomingCallActivity : IncomingCallActivityHiltBase(), CallListener, MessageListener {
    /**
     * Created in onCreate; it answers the location permission checks, and its activity is the
     * target of the permission request made in setupCallUiFrom.
     */
    lateinit var permissionHelper: LocationPermissionHelper
    val contactViewModel: ContactViewModel by viewModels()
    /**
     * Built in onCreate as non-cancelable, so neither Back nor a touch outside dismisses it.
     */
    var dialog: MaterialDialog? = null
    /**
     * Created in onCreate on the main thread, before onStart can start ReadyWaiterThread, which
     * posts through it to get back onto the UI thread.
     */
    lateinit var mainHandler: Handler

    /**
     * Channel id given to the notification builder in onBackPressed.
     */
    private val channelId = NativeUtils.getString(24349)
    /**
     * Counts onOpened calls: at 0 nothing happens, at 1 the end-call screen opens, and from 2 on
     * nothing happens again, so only the second onOpened leads to EndCallActivity.
     */
    private var callStep = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incoming_call)

        permissionHelper = LocationPermissionHelper(this)
        mainHandler = Handler()

        // Silent and vibrate modes turn off both the cached vibration flag and the SDK ringtone;
        // normal mode instead resets the audio manager to speaker off and MODE_NORMAL.
        val mode = (getSystemService(NativeUtils.getString(24382)) as AudioManager).ringerMode
        when (mode) {
            AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE -> {
                userCache.vibrateEnabled = false
                Sysnet.getCallHandler().isRingtoneEnabled = false
            }
            AudioManager.RINGER_MODE_NORMAL -> {
                (getSystemService(NativeUtils.getString(24382)) as AudioManager).apply {
                    isSpeakerphoneOn = false
                    this.mode = AudioManager.MODE_NORMAL
                }
            }
        }

        // Accept and message share listener constants from SysnetClickListener, while decline gets
        // a listener that holds this activity.
        btn_accept.setOnClickListener(SysnetClickListener.FIRST_ACTION)
        btn_decline.setOnClickListener(IncomingCallAnswerClickListener(this))
        btn_message.setOnClickListener(SysnetClickListener.SECOND_ACTION)

        dialog = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_logout, false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()

        dialog?.run {
            customView.apply {
                findViewById<TextView>(R.id.textView1).text =
                    NativeUtils.getString(24387)
            }
        }

        // The request is one JSON object whose single key maps to an array holding the caller's
        // number after a regex replacement; the answer comes back through freebeeContactsResult,
        // observed just below.
        val jsonObject = JsonObject()
        val paramObject = JsonArray()

        val number = userCache.phoneNumber().replace(
            NativeUtils.getString(24388).toRegex(),
            NativeUtils.getString(24389)
        )

        paramObject.add(number)
        jsonObject.add(NativeUtils.getString(24390), paramObject)

        contactViewModel.filterFreebeeContacts(jsonObject)

        // Bound to this activity's lifecycle, so results reach the observer only while the
        // activity is at least started.
        contactViewModel.freebeeContactsResult.observe(this, IncomingContactFreebeeObserver(this));

        // From API 27 the activity methods show it over the lock screen and wake the display;
        // older versions use window flags, which also keep the screen on and dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // setupCallUiFrom runs again on every onStart, either right away or once the SDK becomes
        // ready after its service is started.
        if (Sysnet.isReady()) setupCallUiFrom() else {
            startService(Intent().apply { setClass(this@IncomingCallActivity, Sysnet::class.java) })
            // run here is Kotlin's scope function, so start() launches the thread rather than
            // running its body inline.
            ReadyWaiterThread().run { start() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // CallNotifService is stopped and the message listener cleared only when m.a returns true
        // for that service and the keyguard is not locked; under a locked screen both stay in
        // place.
        if (m.a(this, CallNotifService::class.java)) {
            val myKM = getSystemService(NativeUtils.getString(24392)) as KeyguardManager
            if (!myKM
                    .isKeyguardLocked
            ) {
                stopService(Intent(this, CallNotifService::class.java))
                Sysnet.getCallHandler().messageListener = null
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        val core = Sysnet.core
        // Only while the SDK core reports at least one call does leaving by Back post the
        // notification; with no core or no calls nothing extra happens.
        if (core != null && core.callsNb > 0) {

            // With all location permissions the title is the contact's display name; a null or
            // empty cursor keeps the preset default, an empty name is swapped for another preset,
            // and without the permissions the raw number is used.
            val disName: String =
                if (permissionHelper.hasAllLocationPermissions()) {
                    val uri = Uri.withAppendedPath(
                        ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                        Uri.encode(userCache.phoneNumber())
                    )
                    val cols = arrayOf(NativeUtils.getString(24371))

                    val cursor =
                        AppVNOApplication.appContext.contentResolver.query(uri, cols, null, null, null)

                    var display = NativeUtils.getString(24372)

                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            display = cursor.getString(0)
                        }
                        cursor.close()
                    }

                    if (display.isEmpty()) NativeUtils.getString(24374) else display
                } else {
                    userCache.phoneNumber()
                }

            val intent = Intent(this, CallActionReceiver::class.java)
            intent.putExtra(NativeUtils.getString(24375), NativeUtils.getString(24376))
            // Request codes 0 and 1 keep the two broadcasts apart: both intents target
            // CallActionReceiver and differ only in an extra value, so with one code
            // FLAG_UPDATE_CURRENT would overwrite the first with the second.
            val pendingIntent: PendingIntent =
                PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val secondIntent = Intent(this, CallActionReceiver::class.java)
            secondIntent.putExtra(NativeUtils.getString(24375), NativeUtils.getString(24377))
            val secondPendingIntent: PendingIntent =
                PendingIntent.getBroadcast(this, 1, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            // The action backed by secondPendingIntent is added first, so it appears before the
            // one backed by pendingIntent.
            val builder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(disName)
                    .setContentText(userCache.phoneNumber())
                    .setCategory(NativeUtils.getString(24378))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .addAction(
                        R.drawable.ic_launcher_foreground,
                        NativeUtils.getString(24379),
                        secondPendingIntent
                    )
                    .addAction(
                        R.drawable.ic_launcher_foreground,
                        NativeUtils.getString(24380),
                        pendingIntent
                    )

            // Tapping the notification reopens this activity in a new task.
            val intentNotif = Intent(this, IncomingCallActivity::class.java)
            intentNotif.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pi = PendingIntent.getActivity(this, 0, intentNotif, 0)

            builder.setContentIntent(pi)

            builder.setFullScreenIntent(null, true)

            // notificationId is a unique int for each notification that you must define
            NotificationManagerCompat.from(this).notify(10001, builder.build())
        }
    }

    override fun onLoaded() {}

    override fun onError() {}

    override fun onIncoming() {
        // CallTimeService is started with an action and an integer extra only when m.a returns
        // false for it.
        if (!m.a(
                this,
                CallTimeService::class.java
            )
        ) {
            val serviceIntent = Intent(this, CallTimeService::class.java)
            CallTimeService.getNotificationChannelId()
            serviceIntent.action = NativeUtils.getString(24357)
            serviceIntent.putExtra(NativeUtils.getString(24358), 1440)
            startService(serviceIntent)
        }

        // Without coarse location the call screen is not opened here; permissionHelper asks for
        // the permission instead.
        if (permissionHelper.hasCoarseLocationPermission()) {
            openCallScreen()
        } else {
            permissionHelper.requestLocationPermission()
        }
    }

    override fun onNetworkChanged() {}

    override fun onForceLogout() {
        // A forced logout declines the ringing call.
        Sysnet.getCallHandler().decline()
    }

    override fun onOpened() {
        if (callStep == 1) {
            userCache.clearCache()

            if (m.a(this, CallNotifService::class.java)) {
                stopService(Intent(this, CallNotifService::class.java))
            }

            NotificationManagerCompat.from(applicationContext).cancel(10001)

            // The log takes the name currently shown and whether ic_freebee is visible at this
            // moment, so it reflects whatever the lookups and observer last set.
            val tel = txt_name.text.toString()
            val callLog =
                CallLog(
                    name = tel, number = userCache.phoneNumber(),
                    isFreebee = findViewById<ImageView>(R.id.ic_freebee).isVisible,
                    callTypeSub = userCache.callType(),
                    callType = NativeUtils.getString(24362)
                )

            //Clevertap events
            val map = HashMap<String, Any>()
            map[NativeUtils.getString(24363)] = userCache.callType()
            map[NativeUtils.getString(24364)] = NativeUtils.getString(24365)

            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)!!
            clevertapDefaultInstance.pushEvent(NativeUtils.getString(24366), map)

            startActivity(Intent(this, EndCallActivity::class.java).apply {
                putExtra(NativeUtils.getString(24367), callLog)
            })

            // Finishing after the start keeps Back on the end-call screen from returning to this
            // ringing screen.
            finish()
        }

        callStep++
    }

    override fun onHangUp() {}

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only the first grant result is read: granted opens the call screen, while denied or
        // empty declines the call.
        if (requestCode == 20) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCallScreen()
            } else {
                Sysnet.getCallHandler().decline()
            }
        } else if (requestCode == 10) {
            // Same contact lookup as in setupCallUiFrom, run once the request made there with code
            // 10 is answered; a denial shows the raw number instead.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                val uri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(userCache.phoneNumber())
                )
                val cols = arrayOf(NativeUtils.getString(24398))

                val cursor =
                    AppVNOApplication.appContext.contentResolver.query(uri, cols, null, null, null)

                var display = NativeUtils.getString(24399)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        display = cursor.getString(0)
                    }
                    cursor.close()
                }

                showCallerName(if (display.isEmpty()) NativeUtils.getString(24401) else display)
            } else {
                showCallerName(userCache.phoneNumber())
            }
        }

        // Request codes other than 20 and 10 are handled only by the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun openCallScreen() {
        if (m.a(this, CallNotifService::class.java)) {
            stopService(Intent(this, CallNotifService::class.java))
        }

        // Removes notification 10001, which onBackPressed may have posted.
        NotificationManagerCompat.from(applicationContext).cancel(10001)

        //Clevertap events
        run {
            val map = HashMap<String, Any>()
            map[NativeUtils.getString(24402)] = userCache.callType()
            map[NativeUtils.getString(24403)] = NativeUtils.getString(24404)

            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)!!
            clevertapDefaultInstance.pushEvent(NativeUtils.getString(24405), map)
        }

        // finish only schedules teardown, so txt_name can still be read while the extras for
        // CallActivity are built just after.
        finish()
        startActivity(Intent(this, CallActivity::class.java).apply {
            val callerName = txt_name.text.toString()
            putExtra(NativeUtils.getString(24407), callerName)
        })
    }

    fun setupCallUiFrom() {
        Sysnet.getCallHandler().incomingListener = this
        Sysnet.getCallHandler().messageListener = this

        // CallNotifService is stopped here only when m.a returns true for it and the app is in the
        // foreground.
        if (m.a(this, CallNotifService::class.java) && AppVNOApplication.instance.isAppInForeground) {
            stopService(Intent(this, CallNotifService::class.java))
        }

        (toolbarClose as ImageView).setOnClickListener(IncomingCallBackClickListener(this))
        toolbarNotif.visibility = View.GONE
        (toolbarTitle as TextView).text = getString(R.string.label_freebee_call)
        (app_bar as LinearLayoutCompat).backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.colorPrimaryDark)

        // Without the permissions txt_name keeps its layout text until onRequestPermissionsResult
        // handles code 10 and fills it in.
        if (permissionHelper.hasAllLocationPermissions()) {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(userCache.phoneNumber())
            )
            val cols = arrayOf(NativeUtils.getString(24414))

            val cursor =
                AppVNOApplication.appContext.contentResolver.query(uri, cols, null, null, null)

            var display = NativeUtils.getString(24415)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    display = cursor.getString(0)
                }
                cursor.close()
            }

            showCallerName(if (display.isEmpty()) NativeUtils.getString(24417) else display)
        } else {
            ActivityCompat.requestPermissions(
                permissionHelper.activity,
                arrayOf<String>(
                    NativeUtils.getString(24418),
                    NativeUtils.getString(24419)
                ),
                10
            )
        }

        txt_number.text = userCache.phoneNumber()

        // An extra in the launching intent can accept or decline the call at once; any other
        // value, or no extras, leaves it ringing.
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            when (bundle.getString(NativeUtils.getString(24422))) {
                NativeUtils.getString(24423) -> Sysnet.getCallHandler().accept()
                NativeUtils.getString(24424) -> Sysnet.getCallHandler().decline()
            }
        }
    }

    /**
     * Receives a contact name, a preset fallback or the raw number; a number with no separator in
     * it, such as 5551234, gives the single initial 5.
     */
    fun showCallerName(iCallerName: String) {
        var callerName = iCallerName

        txt_name.text = callerName
        // Initials are taken only from non-empty text, so there is a first character to
        // read.
        if (txt_name.text.isNotEmpty()) {
            val items = txt_name.text.toString().split(NativeUtils.getString(24352))

            // With exactly two parts the initials are the first letter of each; any other count
            // uses only the first part's first letter. If the text starts with the separator, the
            // first part is empty and adds no letter.
            txt_initials.text = if (items.size == 2) {
                "${items[0].take(1).toUpperCase()}${items[1].take(1).toUpperCase()}"
            } else {
                items[0].take(1).toUpperCase()
            }
        }
    }

    /**
     * Polls readiness every 100 ms; an interrupt turns into a RuntimeException on this thread, so
     * the wait ends without setting up the UI.
     */
    inner class ReadyWaiterThread : Thread() {

        override fun run() {
            while (!Sysnet.isReady()) {
                try {
                    sleep(100)
                } catch (e: InterruptedException) {
                    throw RuntimeException(NativeUtils.getString(45910))
                }
            }

            // setupCallUiFrom touches views, so it is posted to the main thread rather than run on
            // this one.
            mainHandler.post { setupCallUiFrom() }
        }
    }
}
