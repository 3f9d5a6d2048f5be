/*
 * Handles the call screen's control buttons by action code, with target always a CallActivity.
 * Codes 0 and 2 toggle the isMuted and isSpeakerOn flags in activity.userCache, pass the new value
 * to Sysnet.d().b or Sysnet.d().c, and show a toast. While Bluetooth A2DP audio is on, the speaker
 * toggle is replaced by a toast alone. Code 1 branches on the default Bluetooth adapter, 3 flips
 * keypadVisible and relabels txt_keypad, and 4 pushes CleverTap events before ending the call.
 * Every toast and label text is read from NativeUtils.getString by number.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.call.CallActivity
import com.alvolix.sysnetsdk.Sysnet
import java.util.HashMap

class CallControlClickListener(val action: Int, val target: Any): View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity: CallActivity = target as CallActivity
                // The cached flag, not the icon, decides the branch. Each branch flips it, hands
                // the new value to Sysnet.d().b and updates icon_mute, so the three stay in step.
                if (activity.userCache.isMuted) {
                    activity.userCache.isMuted = false
                    Sysnet.d().b(false)
                    Toast.makeText(
                        activity,
                        strings.NativeUtils.getString(5777),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.findViewById<ImageView>(ResourceIds.icon_mute)
                        .setImageResource(R.drawable.ic_mute)
                } else {

                    activity.userCache.isMuted = true
                    Sysnet.d().b(true)
                    Toast.makeText(
                        activity,
                        strings.NativeUtils.getString(5778),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.findViewById<ImageView>(ResourceIds.icon_mute)
                        .setImageResource(R.drawable.ic_muted)
                }
            }
            1 -> {
                val activity: CallActivity = target as CallActivity
                // getDefaultAdapter returns null on devices without Bluetooth, which falls through
                // to the toast in the run block.
                val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

                bluetoothAdapter?.let {
                    if (!bluetoothAdapter.isEnabled) {
                        // A disabled adapter sends its intent through the activity's
                        // settingsLauncher, while an enabled one uses plain startActivity.
                        val enableBtIntent = Intent(strings.NativeUtils.getString(5774))
                        activity.settingsLauncher.launch(enableBtIntent)
                    } else {
                        val intent = Intent(strings.NativeUtils.getString(5775))
                        activity.startActivity(intent)
                    }
                } ?: run {
                    Toast.makeText(
                        activity,
                        strings.NativeUtils.getString(5776),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            2 -> {
                val activity: CallActivity = target as CallActivity
                val audioManager =
                    activity.getSystemService(strings.NativeUtils.getString(5769)) as AudioManager

                 val isBluetoothAudioOn = audioManager.isBluetoothA2dpOn // Check if audio goes over Bluetooth A2DP

                // While audio is on A2DP, isSpeakerOn and Sysnet.d().c are left untouched and only
                // a toast appears.
                if (isBluetoothAudioOn) {
                    Toast.makeText(
                        activity,
                        strings.NativeUtils.getString(5770),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else{
                    // Same toggle as mute: flip isSpeakerOn, pass the new value to Sysnet.d().c,
                    // then show a toast.
                    if (activity.userCache.isSpeakerOn) {
                        activity.userCache.isSpeakerOn = false
                        Sysnet.d().c(false)
                        Toast.makeText(
                            activity,
                            strings.NativeUtils.getString(5771),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        activity.userCache.isSpeakerOn = true
                        Sysnet.d().c(true)
                        Toast.makeText(
                            activity,
                            strings.NativeUtils.getString(5772),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            3 -> {
                val activity: CallActivity = target as CallActivity
                // This branch only records keypadVisible and swaps the txt_keypad label; no view
                // is shown or hidden here.
                if (activity.keypadVisible) {
                    val keypadText = activity.findViewById<TextView>(ResourceIds.txt_keypad)
                    keypadText.text = strings.NativeUtils.getString(5767)
                    activity.keypadVisible = false
                } else {
                    val keypadText = activity.findViewById<TextView>(ResourceIds.txt_keypad)
                    keypadText.text = strings.NativeUtils.getString(5768)
                    activity.keypadVisible = true
                }
            }
            4 -> {
                val activity: CallActivity = target as CallActivity
                // CleverTap
                val mapClickEvent = HashMap<String, Any>()
                mapClickEvent[strings.NativeUtils.getString(5759)] = strings.NativeUtils.getString(5760)
                // The event name is a fixed prefix joined to activity.callTypeLabel(), so each
                // call type gets its own event name. The !! on getDefaultInstance throws if no
                // CleverTap instance exists, and then endCall is not reached.
                CleverTapAPI.getDefaultInstance(activity)!!
                    .pushEvent(
                        strings.NativeUtils.getString(5761) +
                                activity.callTypeLabel(), mapClickEvent
                    )
                // A second, fixed-name event goes out only when userCache.callType() equals this
                // string; its map shadows the outer mapClickEvent.
                if(activity.userCache.callType() == strings.NativeUtils.getString(5762)){
                    val mapClickEvent = HashMap<String, Any>()
                    mapClickEvent[strings.NativeUtils.getString(5763)] = strings.NativeUtils.getString(5764)
                    CleverTapAPI.getDefaultInstance(activity)!!
                        .pushEvent(
                            strings.NativeUtils.getString(5765), mapClickEvent)
                }
                // CleverTap

                Sysnet.d().b()
                // endCall follows the no-argument Sysnet.d().b() call, a different form from the
                // Boolean b used by the mute branch.
                activity.endCall()
            }
            else -> throw NullPointerException()
        }
    }
}
