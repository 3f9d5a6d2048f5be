/*
 * Runs the screen shown while an outgoing call is placed through the Sysnet call engine. onCreate
 * reads the callee from userCache and holds a proximity wake lock. onStart wires the screen at
 * once if the Sysnet service already runs; otherwise it starts the service and a background thread
 * polls until it is up, then posts setupCallScreen to the main thread. setupCallScreen registers
 * this activity as call and message listener, sends an analytics event and, once coarse location
 * permission is held, binds keypad and control buttons. Engine callbacks then hand off to
 * CallActivity on an incoming call, or to EndCallActivity on the second open event.
 */
package com.dorvimex.freebee.framework.presentation.ui.call

import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.CallLog
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.service.CallTimeService
import com.alvolix.sysnetsdk.CallListener
import com.alvolix.sysnetsdk.MessageListener
import com.alvolix.sysnetsdk.Sysnet
import strings.NativeUtils

/**
 * Receives Sysnet callbacks as CallListener and MessageListener; both listener fields are set in
 * setupCallScreen, and onDestroy clears the call listener only when no call remains.
 */
class OutgoingCallActivity : OutgoingCallActivityHiltBase(), CallListener, MessageListener {
    /**
     * Compared with the result code returned to resultLauncher; only a matching code starts the
     * follow-up activity for the intent action built in the callback.
     */
    val requestCode = 100
    /**
     * Initial values only; onCreate replaces both from userCache before setupCallScreen can read
     * them.
     */
    private var remoteName: String = NativeUtils.getString(25762)
    private var remoteNumber: String = remoteName
    /**
     * Registered while the activity is constructed, because activity result callbacks must be
     * registered before the activity is started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == requestCode) {
                val data = Intent(NativeUtils.getString(26900))
                startActivity(data)
            }
        }
    /**
     * Written only by setKeypadVisible and read by the keypad button (case 3) to decide whether to
     * show or hide the keypad.
     */
    var keypadShown = false
    /**
     * Counts onOpened events, so the screen can end the call on the second one rather than the
     * first.
     */
    var connectAttempts = 0
    /**
     * Acquired in onCreate and released in onDestroy, so it is held for the activity's whole life.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    lateinit var session: LocationPermissionHelper
    /**
     * Created in onCreate with the no-argument constructor on the main thread, so it posts to the
     * main looper; CallStateWaiter relies on this to touch views.
     */
    lateinit var mainHandler: Handler
    /**
     * Built in onCreate with a custom layout and non-cancelable, so the back key and outside
     * touches cannot dismiss it.
     */
    lateinit var dialog: MaterialDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_outgoing_call)

        // Read here rather than in onStart so both values are set before setupCallScreen runs,
        // which may happen directly from onStart.
        remoteName = userCache.callName()
        remoteNumber = userCache.phoneNumber()

        session = LocationPermissionHelper(this)
        mainHandler = Handler()

        var builder = MaterialDialog.Builder(this).apply {
            customView(R.layout.dialog_logout, false)
            cancelable(false)
        }

        dialog = builder.build()

        var dialogView: View = dialog.view
        var title = dialogView.findViewById<TextView>(R.id.textView1)
        title.text = NativeUtils.getString(25773)

        val pm: PowerManager =
            getSystemService(NativeUtils.getString(25774)) as PowerManager
        // A proximity wake lock turns the screen off while the sensor is covered, for example when
        // the phone is held to the ear.
        wakeLock = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, NativeUtils.getString(25775))
        // The isHeld check prevents a second acquire; no timeout is given, so the lock stays held
        // until the release in onDestroy.
        if (wakeLock != null && !(wakeLock as PowerManager.WakeLock).isHeld) (wakeLock as PowerManager.WakeLock).acquire()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (wakeLock != null) (wakeLock as PowerManager.WakeLock).release()

        // If Sysnet.core is null nothing is cleared; with one or more calls still counted, the
        // listener is left in place.
        Sysnet.core?.run {
            if (callsNb == 0) Sysnet.getInstance().callListener = null
        }
    }

    override fun onResume() {
        super.onResume()
        // getDefaultAdapter returns null on devices without Bluetooth, in which case audio routing
        // is left unchanged.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null) {
            val mAudioManager =
                getSystemService(NativeUtils.getString(25778)) as AudioManager
            // Called asynchronously once the A2DP proxy is bound, so the routing below happens
            // some time after onResume returns.
            val listener: BluetoothProfile.ServiceListener =
                object : BluetoothProfile.ServiceListener {
                    override fun onServiceConnected(
                        profile: Int,
                        proxy: BluetoothProfile?
                    ) {
                        if (profile == BluetoothProfile.A2DP) {
                            val headset =
                                proxy as BluetoothA2dp
                            val connectedDevices: List<BluetoothDevice> =
                                headset.connectedDevices
                            // With no connected A2DP device, SCO is stopped; with one, the speaker
                            // is turned off both in the engine and in userCache (so
                            // setupCallScreen will not turn it back on) and SCO is started.
                            if (connectedDevices.isEmpty()) {
                                mAudioManager.isBluetoothScoOn = false
                                mAudioManager.stopBluetoothSco()
                                mAudioManager.mode = AudioManager.MODE_NORMAL
                            } else {
                                userCache.setSpeakerOn(false)
                                Sysnet.getInstance().enableSpeaker(false)
                                mAudioManager.mode = AudioManager.MODE_NORMAL
                                mAudioManager.isBluetoothScoOn = true
                                mAudioManager.startBluetoothSco()
                                mAudioManager.mode = AudioManager.MODE_NORMAL
                            }
                            // The proxy is closed after a single check, so routing is decided once
                            // per resume and is not updated when a device connects later.
                            adapter.closeProfileProxy(BluetoothProfile.A2DP, headset)
                        }
                    }

                    // Losing the A2DP service falls back to normal audio with SCO off.
                    override fun onServiceDisconnected(profile: Int) {
                        mAudioManager.isBluetoothScoOn = false
                        mAudioManager.stopBluetoothSco()
                        mAudioManager.mode = AudioManager.MODE_NORMAL
                    }
                }
            // Each onResume requests a fresh proxy and a fresh listener.
            adapter.getProfileProxy(this, listener, BluetoothProfile.A2DP)
        }
    }

    override fun onStart() {
        super.onStart()

        // When the service is already running the screen is wired synchronously and no waiter
        // thread is started.
        if (Sysnet.isRunning()) {
            setupCallScreen()
            return
        }

        startService(Intent().setClass(this, Sysnet::class.java))

        // The waiter thread polls every 100 ms until Sysnet reports running.
        CallStateWaiter().start()
    }

    private inner class CallStateWaiter : Thread() {
        /**
         * Loops on Sysnet.isRunning, then posts setupCallScreen through mainHandler because views
         * may only be touched on the main thread.
         */
        override fun run() {
            // wait until the Sysnet service is running
            while (!Sysnet.isRunning()) {
                try {
                    sleep(100)
                } catch (e: InterruptedException) {
                    // An interrupt ends the wait by throwing, so setupCallScreen is never posted
                    // in that case.
                    throw RuntimeException(NativeUtils.getString(26877))
                }
            }
            // execute in UI thread
            mainHandler.post { setupCallScreen() }
        }
    }

    /**
     * A forced logout hangs up the active call through the engine.
     */
    override fun onForceLogout() {
        Sysnet.getInstance().hangUp()
    }

    /**
     * Attached only to the 0 key; a long press sends the "+" tone instead of the digit.
     */
    private inner class KeypadLongClickListener : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            sendTones("+")
            return true
        }

        private fun sendTones(btn: String) {
            Sysnet.getInstance().sendTones(btn, this@OutgoingCallActivity)
        }
    }

    /**
     * keypress is the RelativeLayout whose first child must be the TextView holding the key label;
     * any other layout makes the casts in onClick throw.
     */
    private inner class KeypadClickListener(var keypress: View) :
        View.OnClickListener {
        override fun onClick(view: View) {
            sentTones(
                ((keypress as RelativeLayout).getChildAt(0) as TextView).text.toString()
            )
        }

        private fun sentTones(btn: String) {
            val progress = findViewById<TextView>(R.id.txt_name).text.toString()
            // Tones are sent only while the name view shows one particular text; otherwise a toast
            // is shown and nothing is sent.
            if (progress == NativeUtils.getString(25760)) {
                Sysnet.getInstance().sendTones(btn, this@OutgoingCallActivity)
            } else {
                Toast.makeText(
                    this@OutgoingCallActivity, NativeUtils.getString(26572), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Closes the call: if m.a returns true for CallTimeService, the service is sent an intent with
     * a set action; then engine speaker and mic are reset, notification 10002 is cancelled, a
     * CallLog is built and EndCallActivity is started before this activity finishes.
     */
    private fun endCall() {
        if (m.a(this, CallTimeService::class.java)) {
            val callIntent = Intent(this, CallTimeService::class.java)
            callIntent.action = NativeUtils.getString(25780)
            startService(callIntent)
        }
        userCache.clearCache()
        Sysnet.getInstance().enableSpeaker(false)
        Sysnet.getInstance().muteMic(false)
        val mNotificationManager = NotificationManagerCompat.from(applicationContext)
        mNotificationManager.cancel(10002)
        // Name and number come from the displayed views, so the log carries the name fallback
        // applied in setupCallScreen.
        val log = CallLog(
            findViewById<TextView>(R.id.txt_name).text.toString(),
            findViewById<TextView>(R.id.txt_number).text.toString(),
            userCache.isFreebeeCall(),
            callType = userCache.callType(),
            callTypeSub = NativeUtils.getString(25783)
        )
        val endCall = Intent(this, EndCallActivity::class.java)
        endCall.putExtra(NativeUtils.getString(25784), log)
        startActivity(endCall)
        finish()
    }

    /**
     * mCase selects the control: 0 mute, 1 bluetooth, 2 speaker, 3 keypad, 4 cancel; any other
     * value does nothing.
     */
    private inner class OutgoingCallClickListener(var mCase: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            when (mCase) {
                // Mute state lives in the icon's selected flag, which is flipped together with the
                // engine mic and the icon image.
                0 -> if (findViewById<ImageView>(R.id.icon_mute).isSelected) {
                    findViewById<ImageView>(R.id.icon_mute).isSelected = false
                    Sysnet.getInstance().muteMic(false)
                    findViewById<ImageView>(R.id.icon_mute).setImageResource(R.drawable.ic_mute)
                } else {
                    findViewById<ImageView>(R.id.icon_mute).isSelected = true
                    Sysnet.getInstance().muteMic(true)
                    findViewById<ImageView>(R.id.icon_mute).setImageResource(R.drawable.ic_muted)
                }
                // Both branches store and apply speaker off; selecting bluetooth also deselects
                // the speaker icon.
                1 -> if (findViewById<ImageView>(R.id.icon_bluetooth).isSelected) {
                    findViewById<ImageView>(R.id.icon_bluetooth).isSelected = false
                    userCache.setSpeakerOn(false)
                    Sysnet.getInstance().enableSpeaker(false)
                } else {
                    findViewById<ImageView>(R.id.icon_bluetooth).isSelected = true
                    userCache.setSpeakerOn(false)
                    Sysnet.getInstance().enableSpeaker(
                        false
                    )
                    findViewById<ImageView>(R.id.icon_speaker).isSelected = false
                }
                // Selecting the speaker deselects the bluetooth icon, so clicks on these two
                // controls never leave both selected.
                2 -> if (findViewById<ImageView>(R.id.icon_speaker).isSelected) {
                    findViewById<ImageView>(R.id.icon_speaker).isSelected = false
                    Sysnet.getInstance().enableSpeaker(false)
                    userCache.setSpeakerOn(false)
                } else {
                    findViewById<ImageView>(R.id.icon_speaker).isSelected = true
                    findViewById<ImageView>(R.id.icon_bluetooth).isSelected = false
                    userCache.setSpeakerOn(true)
                    Sysnet.getInstance().enableSpeaker(true)
                }
                3 -> if (keypadShown) {
                    setKeypadVisible(false)
                } else {
                    setKeypadVisible(true)
                }
                4 -> {
                    val progress = findViewById<TextView>(R.id.txt_name).text.toString()
                    // Hang-up is allowed only while the name view shows one particular text;
                    // otherwise a toast is shown.
                    if (progress == NativeUtils.getString(25964)) {
                        Sysnet.getInstance().hangUp()
                    } else {
                        Toast.makeText(
                            this@OutgoingCallActivity, NativeUtils.getString(26570), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> return
            }
        }
    }

    /**
     * Toolbar close: hangs up, returns to FreebeeHomeActivity and finishes this screen.
     */
    private inner class OutgoingCallBackClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            Sysnet.getInstance().hangUp()
            // FLAG_ACTIVITY_CLEAR_TOP returns to an existing FreebeeHomeActivity and removes the
            // activities above it.
            startActivity(
                Intent(this@OutgoingCallActivity, FreebeeHomeActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
            finish()
        }

    }

    /**
     * Maps three known call types to their own event names; any other call type is returned
     * unchanged and used as the event name.
     */
    private fun resolveCallTypeTitle(): String {
        return when (val callType: String = userCache.callType()) {
            NativeUtils.getString(25789) -> {
                NativeUtils.getString(25790)
            }
            NativeUtils.getString(25787) -> {
                NativeUtils.getString(25788)
            }
            NativeUtils.getString(25785) -> {
                NativeUtils.getString(25786)
            }
            else -> {
                userCache.callType()
            }
        }
    }

    /**
     * Must run on the main thread; it is reached from onStart directly or through the waiter's
     * post.
     */
    private fun setupCallScreen() {
        Sysnet.getInstance().callListener = this
        Sysnet.getInstance().messageListener = this

        val map = hashMapOf<String, Any>(
                NativeUtils.getString(25791) to
                NativeUtils.getString(25792)
            )

        // The !! throws if no default CleverTap instance is available.
        CleverTapAPI.getDefaultInstance(this)!!.pushEvent(resolveCallTypeTitle(), map)

        // Without coarse location permission only the listeners and event are set, the buttons
        // stay unbound and permission is requested.
        if (session.hasCoarseLocationPermission()) {
            val cb = findViewById<ImageView>(R.id.toolbarClose)
            cb.setOnClickListener(OutgoingCallBackClickListener())
            findViewById<ImageView>(R.id.toolbarNotif).visibility = View.GONE

            // Each key gets a listener bound to its own layout, which supplies the tone label.
            for (button in listOf<RelativeLayout>(
                findViewById(R.id.btn_0),
                findViewById(R.id.btn_1),
                findViewById(R.id.btn_2),
                findViewById(R.id.btn_3),
                findViewById(R.id.btn_4),
                findViewById(R.id.btn_5),
                findViewById(R.id.btn_6),
                findViewById(R.id.btn_7),
                findViewById(R.id.btn_8),
                findViewById(R.id.btn_9),
                findViewById(R.id.btn_0),
                findViewById(R.id.btn_ast),
                findViewById(R.id.btn_hash)
            )) button.setOnClickListener(KeypadClickListener(button))
            // Set after the loop so the 0 key has both the click and the long-press listener.
            findViewById<RelativeLayout>(R.id.btn_0).setOnLongClickListener(KeypadLongClickListener())

            findViewById<ImageView>(R.id.ic_freebee).visibility =
                if (userCache.isFreebeeCall()) View.VISIBLE else View.GONE

            // A call type matching none of the three keeps the toolbar title and tint from the
            // layout.
            when (userCache.callType()) {
                NativeUtils.getString(25798) -> {
                    findViewById<TextView>(R.id.toolbarTitle).text =
                        getString(R.string.label_premium_call)
                    findViewById<LinearLayoutCompat>(R.id.app_bar).backgroundTintList =
                        getColorStateList(R.color.colorAccent)
                }
                NativeUtils.getString(25799) -> {
                    findViewById<TextView>(R.id.toolbarTitle).text =
                        getString(R.string.label_free_voice_call)
                    findViewById<LinearLayoutCompat>(R.id.app_bar).backgroundTintList =
                        getColorStateList(R.color.freeBeeYellow)
                }
                NativeUtils.getString(25800) -> {
                    findViewById<TextView>(R.id.toolbarTitle).text =
                        getString(R.string.label_freebee_call)
                    findViewById<LinearLayoutCompat>(R.id.app_bar).backgroundTintList =
                        getColorStateList(R.color.colorPrimaryDark)

                }
            }

            // Falls back to the number when the name is empty.
            findViewById<TextView>(R.id.txt_name).text =
                (if (!remoteName.isEmpty()) remoteName else remoteNumber)
            findViewById<TextView>(R.id.txt_number).text = remoteNumber

            if (findViewById<TextView>(R.id.txt_name)
                    .text.length > 0
            ) {
                // Initials example: a name splitting into two parts such as ["ada", "king"] gives
                // "AK"; one or three parts give only the first letter, "A".
                val arr: List<String> = findViewById<TextView>(R.id.txt_name)
                    .text.toString().split(NativeUtils.getString(25804))

                // initials from the first one or two name parts
                findViewById<TextView>(R.id.txt_initials).text =
                    if (arr.size == 2) "${arr[0].take(1).toUpperCase()}${
                        arr[1].take(
                            1
                        ).toUpperCase()
                    }" else {
                        arr[0].take(1).toUpperCase()
                    }
            }

            findViewById<LinearLayout>(R.id.btn_mute).setOnClickListener(OutgoingCallClickListener(0))
            findViewById<LinearLayout>(R.id.btn_bluetooth).setOnClickListener(OutgoingCallClickListener(1))
            findViewById<LinearLayout>(R.id.btn_speaker).setOnClickListener(OutgoingCallClickListener(2))
            findViewById<LinearLayout>(R.id.btn_keypad).setOnClickListener(OutgoingCallClickListener(3))
            findViewById<LinearLayout>(R.id.btn_cancel).setOnClickListener(OutgoingCallClickListener(4))

            // Re-applies the stored mute and speaker state to the engine, so a rebuilt screen
            // matches the earlier call state.
            if (userCache.isMuted()) {
                Sysnet.getInstance().muteMic(true)
                findViewById<ImageView>(R.id.icon_mute).setImageResource(R.drawable.ic_muted)
            } else {
                Sysnet.getInstance().muteMic(false)
                findViewById<ImageView>(R.id.icon_mute).setImageResource(R.drawable.ic_mute)
            }

            if (userCache.isSpeakerOn()) {
                Sysnet.getInstance().enableSpeaker(true)
            } else {
                Sysnet.getInstance().enableSpeaker(false)
            }
        } else {
            session.requestLocationPermission()
        }
    }

    /**
     * The keypad and the control row with the profile image are shown alternately, never together.
     */
    private fun setKeypadVisible(visible: Boolean) {
        keypadShown = visible
        findViewById<LinearLayout>(R.id.ll_keypad).visibility =
            if (visible) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_hardware).visibility =
            if (visible) View.GONE else View.VISIBLE
        findViewById<ConstraintLayout>(R.id.img_prof).visibility =
            if (visible) View.GONE else View.VISIBLE
    }

    override fun onLoaded() {
    }

    override fun onError() {
    }

    /**
     * The first event moves the count from 0 to 1; the second sees 1 and ends the call; later
     * events reach neither branch.
     */
    override fun onOpened() {
        // the call screen is closed on the second open event
        if (connectAttempts == 1) endCall()
        connectAttempts++
    }

    /**
     * Hands the displayed name to CallActivity and finishes this screen; without permission it
     * only requests it.
     */
    override fun onIncoming() {
        if (session.hasCoarseLocationPermission()) {
            val answerCall = Intent(this, CallActivity::class.java)
            val txtName = findViewById<TextView>(R.id.txt_name)
            val span = txtName.text.toString()
            answerCall.putExtra(NativeUtils.getString(25769), span)
            startActivity(answerCall)
            finish()
        } else {
            session.requestLocationPermission()
        }
    }

    /**
     * Network changes and hang-up events are ignored here; the screen leaves through onOpened,
     * onIncoming or the close button instead.
     */
    override fun onNetworkChanged() {
    }

    override fun onHangUp() {
    }


}
