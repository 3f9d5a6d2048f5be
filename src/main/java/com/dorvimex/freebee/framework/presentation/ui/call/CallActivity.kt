/*
 * Runs the in-call screen. It builds the call UI from userCache and the launching intent, routes
 * audio between Bluetooth, speaker and earpiece, and hands the finished call to EndCallActivity as
 * a CallLog. onStart registers the duration receiver. If Sysnet is ready, onStart builds the UI at
 * once. If not, it starts the Sysnet service, and a background thread polls until it is ready,
 * then posts showCallUi back to the main thread. The UI is built only after the coarse location
 * permission is granted. Timer callbacks fill callDuration and durationText, which endCall packs
 * into the log.
 */
package com.dorvimex.freebee.framework.presentation.ui.call

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.CallLog
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.receiver.TimeUpdateReceiver
import com.dorvimex.freebee.framework.service.CallTimeService
import com.alvolix.sysnetsdk.MessageListener
import com.alvolix.sysnetsdk.Sysnet

import unnamed.CallControlClickListener

import java.util.Locale

class CallActivity : CallActivityHiltBase(), MessageListener {
    /**
     * Exposed as a plain JVM field. It matches the layout only when it is changed through
     * setKeypadVisible.
     */
    @JvmField var keypadVisible: Boolean = false
    /**
     * Holds the last value from onRemainingChanged, which is remaining minutes rather than elapsed
     * time. It goes into the CallLog as is.
     */
    private var callDuration: Long = 0
    /**
     * Updated only for the two call types that show the timer. For any other type it keeps its
     * initial value until endCall logs it.
     */
    private var durationText: String = lfkodi.p.a(8342)
    /**
     * Replaced in onCreate when the intent has extras. It is shown as the caller name and passed
     * to CallTimeService.
     */
    private var contactName: String = lfkodi.p.a(8342)


    /**
     * Counts onOpened callbacks. Only the second one has an effect.
     */
    private var resumeCount = 0

    /**
     * Null until onCreate creates the proximity lock.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Created in onCreate. It must exist before onStart, because ServiceReadyThread posts to it.
     */
    private lateinit var handler:  Handler

    private lateinit var locationPermissionHelper: LocationPermissionHelper

    /**
     * Built in onCreate as a non-cancelable dialog with its title set there.
     */
    private lateinit var logoutDialog2: MaterialDialog

    /**
     * Compared against the result code that settingsLauncher receives.
     */
    private val overlayRequestCode = 100

    /**
     * The first callback only moves the count from 0 to 1. The second sees 1, ends the call, and
     * moves the count to 2. A third or later callback does nothing.
     */
    override fun onOpened() {

        if (resumeCount == 1){
            endCall()
        }
        resumeCount ++ ;
    }

    /**
     * The keypad and the hardware row with the profile view are mutually exclusive. true shows the
     * keypad and hides the other two.
     */
    fun setKeypadVisible(visible: Boolean) {

        keypadVisible = visible
        findViewById<LinearLayout>(R.id.ll_keypad).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_hardware).visibility = if (!visible) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.img_prof).visibility = if (!visible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)

        val extras = intent.extras
        if (extras != null) {
            // If the key is missing, getString returns null and the phone number from userCache is
            // used. With no extras at all, contactName keeps its initial value.
            contactName = extras.getString(lfkodi.p.a(8354)) ?: userCache.phoneNumber()
        }


        // API 27 and above use the activity methods. Older versions fall back to window flags,
        // which also keep the screen on and dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            );
        }

        locationPermissionHelper = LocationPermissionHelper(this)

        // Initialize the Handler
        handler = Handler()


        //Logout Dialog
        val builder = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_logout, false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
        logoutDialog2 = builder.build()

        val dialogView = logoutDialog2.view
        val titleView = dialogView.findViewById<TextView>(R.id.textView1)
        titleView.text = lfkodi.p.a(8358)


        // A proximity wake lock turns the screen off while something covers the sensor. It is
        // acquired without a timeout and released only in onDestroy.
        val powerManager = getSystemService(lfkodi.p.a(8359)) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, lfkodi.p.a(8360))
        wakeLock?.let {
            if (!it.isHeld) {
                it.acquire() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Release the wake lock when the activity is destroyed
        wakeLock?.release()

        // If Sysnet.core is null, the comparison null == 0 is false, so the listener is kept. It
        // is cleared only when no calls remain.
        if (Sysnet.core?.callsNb == 0) {
            Sysnet.instance().listener = null
        }

    }


    override fun onResume() {
        super.onResume()


        // The A2DP profile is queried again on every resume. The listener runs asynchronously,
        // after onResume has returned.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        if (bluetoothAdapter != null) {

            val audioManager: AudioManager = getSystemService(lfkodi.p.a(8363)) as AudioManager

            bluetoothAdapter.getProfileProxy(
                this@CallActivity,
                object : BluetoothProfile.ServiceListener {
                    override fun onServiceConnected(profileType: Int, proxy: BluetoothProfile?) {
                        if (profileType == BluetoothProfile.A2DP) {
                            val a2dp = proxy as BluetoothA2dp
                            // When an A2DP device is connected, speaker output is turned off in
                            // both the cache and Sysnet, and SCO is started. When none is
                            // connected, SCO is stopped. Either way the mode ends at MODE_NORMAL.
                            if (a2dp.connectedDevices.isNotEmpty()) {
                                userCache.setSpeakerOn(false)
                                Sysnet.instance().enableSpeaker(false)
                                audioManager.setMode(AudioManager.MODE_NORMAL);

                                audioManager.setBluetoothScoOn(true);
                                audioManager.startBluetoothSco();

                                audioManager.setMode(AudioManager.MODE_NORMAL);
                            } else {


                                audioManager.setBluetoothScoOn(false);
                                audioManager.stopBluetoothSco();

                                audioManager.setMode(AudioManager.MODE_NORMAL);
                            }

                            // The proxy is closed after this one check, so device changes go
                            // unseen until the next resume.
                            bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dp)
                        }
                    }

                    // Losing the profile service resets audio the same way as having no connected
                    // device.
                    override fun onServiceDisconnected(profileType: Int) {

                        audioManager.setBluetoothScoOn(false);
                        audioManager.stopBluetoothSco();

                        audioManager.setMode(AudioManager.MODE_NORMAL);


                    }
                },
                BluetoothProfile.A2DP
            )
        }

    }


    override fun onStart() {
        super.onStart()


        // Registered here and unregistered in onStop, so duration updates arrive only while the
        // activity is visible.
        var intenti: IntentFilter = IntentFilter()
        intenti.addAction(lfkodi.p.a(8365))
        registerReceiver(callTimeReceiver, intenti)
        if (Sysnet.isReady()) {


            showCallUi()
        } else {
            // The thread is created before the service is started and polls Sysnet.isReady until
            // startup completes.
            val thread = ServiceReadyThread()
            startService(Intent().setClass(this, Sysnet::class.java))
            thread.start()
        }
    }

    override fun onStop() {
        super.onStop()

        unregisterReceiver(callTimeReceiver)

    }

    override fun onForceLogout() {
            Sysnet.instance().logout()
    }

    /**
     * This is a property initializer, so the receiver exists from construction even though it is
     * declared after onStart.
     */
    private val callTimeReceiver = TimeUpdateReceiver(object : TimeUpdateReceiver.TimeCallback {
        override fun onDurationChanged(hours: Long, minutes: Long) {

            val type: String = userCache.callType()
            // Only the two matched call types show the timer. The displayed text and durationText
            // use different format strings with the same hours and minutes.
            when(type) {
                lfkodi.p.a(40144), lfkodi.p.a(40143) -> {
                    findViewById<TextView>(R.id.txt_time).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txt_time).text = String.format(lfkodi.p.a(40145), hours, minutes)
                    durationText = String.format(lfkodi.p.a(40147), hours, minutes)
                }
                else -> {
                    findViewById<TextView>(R.id.txt_time).visibility = View.GONE
                }
            }
        }

        override fun onRemainingChanged(remainingMinutes: Long) {

            callDuration = remainingMinutes
        }
    })

    /**
     * Order matters here. Call timing is stopped, mute and speaker are reset, the notification is
     * cancelled, then the log is built, EndCallActivity is started and this screen is finished.
     */
    fun endCall() {


        // The stop action is sent only when m.a returns true for CallTimeService.
        if (com.google.android.gms.tasks.m.a(this, CallTimeService::class.java)) {
            val intent = Intent(this, CallTimeService::class.java)
            intent.action = lfkodi.p.a(8366)

            startService(intent)
        }

        // The call's mute and speaker end with it; its details stay for the log below.
        userCache.setMuted(false)
        userCache.setSpeakerOn(false)
        Sysnet.instance().enableSpeaker(false)
        Sysnet.instance().enableMute(false)

        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(applicationContext);
        notificationManager.cancel(10002)


        // The name is read from txt_name, so it is whatever showCallUi last set there. If the UI
        // was never built, it is the layout's own text.
        var log = CallLog(findViewById<TextView>(R.id.txt_name).text.toString(), userCache.phoneNumber(), userCache.isFreebeeCall(), callDuration, durationText, userCache.callType(), lfkodi.p.a(8368))

        val intent = Intent(this, EndCallActivity::class.java)

        intent.putExtra(lfkodi.p.a(8369), log)
        startActivity(intent)
        // Finishing removes the call screen, so back navigation from EndCallActivity does not
        // return to it.
        finish()
    }


    /**
     * Runs on the main thread, from onStart or via the handler. It can run on every onStart, so
     * listeners and views are set again each time.
     */
    private fun showCallUi() {


        // Check if the location permission is granted
        if (locationPermissionHelper.hasCoarseLocationPermission()) {
            // Registering as the Sysnet listener routes onOpened, onError, onLoaded and
            // onForceLogout to this activity.
            Sysnet.instance().listener = this

            for(button in listOf<RelativeLayout>(findViewById(R.id.btn_0), findViewById(R.id.btn_1), findViewById(R.id.btn_2), findViewById(R.id.btn_3), findViewById(R.id.btn_4), findViewById(R.id.btn_5), findViewById(R.id.btn_6), findViewById(R.id.btn_7), findViewById(R.id.btn_8), findViewById(R.id.btn_9), findViewById(R.id.btn_0), findViewById(R.id.btn_ast), findViewById(R.id.btn_hash))){
                button.setOnClickListener(DialPadClickListener(button))
            }

            // btn_0 also gets a long-click handler on top of its digit click.
            findViewById<RelativeLayout>(R.id.btn_0).setOnLongClickListener(DialPadLongClickListener.INSTANCE)

            findViewById<ImageView>(R.id.toolbarNotif).visibility = View.GONE
            findViewById<ImageView>(R.id.ic_freebee).visibility = if(userCache.isFreebeeCall()) View.VISIBLE else View.GONE

            findViewById<ImageView>(R.id.toolbarClose).setOnClickListener(CallBackClickListener(this))

            // Each of the three known types sets the toolbar title and tint. Each starts
            // CallTimeService with a limit of 1440, 2 or userCache.callTimeLimit(), but only when
            // m.a returns false. An unknown type leaves the toolbar as laid out and starts
            // nothing.
            val type: String = userCache.callType()
            when(type) {
                lfkodi.p.a(8380) -> {
                    findViewById<TextView>(R.id.toolbarTitle).setText(getString(R.string.label_freebee_call))
                    findViewById<LinearLayoutCompat>(R.id.app_bar).backgroundTintList =  getColorStateList(R.color.colorPrimaryDark)

                    if (!com.google.android.gms.tasks.m.a(this, CallTimeService::class.java)) {
                        val intent = Intent(this, CallTimeService::class.java)
                        intent.putExtra(lfkodi.p.a(8374), 1440)
                        intent.putExtra(lfkodi.p.a(8373), contactName)
                        startService(intent)
                    }
                }
                lfkodi.p.a(8379) -> {
                    findViewById<TextView>(R.id.toolbarTitle).setText(getString(R.string.label_free_voice_call))
                    findViewById<LinearLayoutCompat>(R.id.app_bar).backgroundTintList =  getColorStateList(R.color.freeBeeYellow)

                    if (!com.google.android.gms.tasks.m.a(this, CallTimeService::class.java)) {
                        val intent = Intent(this, CallTimeService::class.java)
                        intent.putExtra(lfkodi.p.a(8374), 2)
                        intent.putExtra(lfkodi.p.a(8373), contactName)
                        startService(intent)
                    }

                }
                lfkodi.p.a(8377) -> {
                    findViewById<TextView>(R.id.toolbarTitle).setText(getString(R.string.label_premium_call))
                    findViewById<LinearLayoutCompat>(R.id.app_bar).backgroundTintList =  getColorStateList(R.color.colorAccent)

                    if (!com.google.android.gms.tasks.m.a(this, CallTimeService::class.java)) {
                        val intent = Intent(this, CallTimeService::class.java)
                        intent.putExtra(lfkodi.p.a(8374), userCache.callTimeLimit())
                        intent.putExtra(lfkodi.p.a(8373), contactName)
                        startService(intent)
                    }

                    // Only this type relabels the status text.
                    findViewById<TextView>(R.id.txt_status).setText(getString(R.string.remaining_call_time))
                }
            }



            findViewById<TextView>(R.id.txt_name).setText(contactName)
            findViewById<TextView>(R.id.txt_number).setText(userCache.phoneNumber())
            // Initials come from the first one or two name parts: "Ana Cruz" gives "AC", while a
            // one-part or three-part name gives only the first letter. A separator at the start
            // leaves an empty first part, which adds no letter.
            if(findViewById<TextView>(R.id.txt_name).text.isNotEmpty()) {

                val displayNames = findViewById<TextView>(R.id.txt_name).text.toString().split(lfkodi.p.a(8384))
                findViewById<TextView>(R.id.txt_initials).text =
                    if (displayNames.size == 2) {
                        displayNames[0].take(1).uppercase(Locale.getDefault()) + displayNames[1].take(1).uppercase(Locale.getDefault())
                    } else {
                        displayNames[0].take(1).uppercase(Locale.getDefault())
                    }
            }



            // Mute and speaker are reapplied from userCache, so Sysnet matches the stored flags
            // whenever the UI is rebuilt.
            if(userCache.isMuted()) {
                Sysnet.instance().enableMute(true);
                findViewById<ImageView>(R.id.icon_mute).setImageResource(R.drawable.ic_muted)
            }else{
                Sysnet.instance().enableMute(false);
                findViewById<ImageView>(R.id.icon_mute).setImageResource(R.drawable.ic_mute)
            }
            if(userCache.isSpeakerOn()) {
                Sysnet.instance().enableSpeaker(true);
            }else{
                Sysnet.instance().enableSpeaker(false);
            }

            // All five controls share one listener class, told apart by index 0 to 4 in the order
            // mute, bluetooth, speaker, keypad, cancel.
            findViewById<LinearLayout>(R.id.btn_mute).setOnClickListener(CallControlClickListener(0, this))
            findViewById<LinearLayout>(R.id.btn_bluetooth).setOnClickListener(CallControlClickListener(1, this))
            findViewById<LinearLayout>(R.id.btn_speaker).setOnClickListener(CallControlClickListener(2, this))
            findViewById<LinearLayout>(R.id.btn_keypad).setOnClickListener(CallControlClickListener(3, this))
            findViewById<LinearLayout>(R.id.btn_cancel).setOnClickListener(CallControlClickListener(4, this))

        } else {
            // The UI is not built on this path. Only a later onStart calls showCallUi again.
            locationPermissionHelper.requestLocationPermission()
        }


    }

    // Maps the current call type to its matching value; other types are returned unchanged
    fun callTypeLabel(): String {
        // Reads the cache on each call, so the result follows any change to the call type.
        val type: String = userCache.callType()
        return when (type) {
            lfkodi.p.a(8344) -> lfkodi.p.a(8345)
            lfkodi.p.a(8346) -> lfkodi.p.a(8347)
            lfkodi.p.a(8348) -> lfkodi.p.a(8349)
            else -> userCache.callType()
        }
    }


    /**
     * Errors and load events from Sysnet are ignored on this screen.
     */
    override fun onError() {
    }

    override fun onLoaded() {
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the activity
     * starts. The follow-up activity is opened only when the result code equals
     * overlayRequestCode, which is 100.
     */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->

        if(result.resultCode == overlayRequestCode) {
            val intent = Intent(lfkodi.p.a(40060))
            startActivity(intent)
        }
    }

    // Thread that waits for the service to be ready
    private inner class ServiceReadyThread : Thread() {
        /**
         * Polls every 100 ms with no timeout. An interrupt ends the thread with a
         * RuntimeException, so showCallUi is never posted.
         */
        override fun run() {
            while (!Sysnet.isReady()) {
                try {
                    sleep(100)
                } catch (e: InterruptedException) {
                    throw RuntimeException(lfkodi.p.a(40157))
                }
            }
            // showCallUi touches views, so it is posted to the main thread rather than run here.
            handler.post { showCallUi() }
        }
    }
}
