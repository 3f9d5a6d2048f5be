/*
 * Handles the camera screen controls, with the integer `type` choosing the action. Types 0 and 1
 * switch the selected state between the photo and video labels and show or hide the timer. The
 * capture action later reads the photo label's selected state to decide between a picture and a
 * video, so that state is shared between the branches. While a video is being taken, capture only
 * stops it. Other types flip the camera facing or close the activity, and any unknown type throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import android.os.Environment
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode
import com.dorvimex.freebee.R
import com.dorvimex.freebee.messaging.ui.activity.CameraActivity
import strings.NativeUtils.getString
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraControlClickListener(
    val type: Int,
    val activity: Any
)  : View.OnClickListener {


    override fun onClick(v: View?) {
        when(type){
            // switch to video mode
            1 ->{
                val activity = this.activity as CameraActivity
                activity.findViewById<TextView>(R.id.video).isSelected = true
                activity.findViewById<TextView>(R.id.photo).isSelected = false
                activity.findViewById<Chronometer>(R.id.timer).visibility = View.VISIBLE
            }
            // switch to photo mode
            0 ->{
                val activity = this.activity as CameraActivity
                activity.findViewById<TextView>(R.id.photo).isSelected = true
                activity.findViewById<TextView>(R.id.video).isSelected = false
                activity.findViewById<Chronometer>(R.id.timer).visibility = View.GONE
            }
            // capture: stop a running recording, otherwise take a picture or start a video
            2 ->{
                val activity = this.activity as CameraActivity
                val cameraView = activity.findViewById<CameraView>(R.id.camera)
                // Checking for a recording first makes the capture button act as stop during
                // recording, whichever tab is selected.
                val isRecording: Boolean = cameraView.isTakingVideo
                if (isRecording) {
                    cameraView.stopVideo()

                } else {
                    // Only a selected photo label leads to a picture. If neither label has been
                    // selected yet, the video path is taken.
                    if (activity.findViewById<TextView>(R.id.photo).isSelected) {
                        cameraView.mode = Mode.PICTURE
                        activity.findViewById<CameraView>(R.id.camera).takePicture()
                    } else {
                        cameraView.mode = Mode.VIDEO
                        val videoRecordLocation = getString(14894)
                        // The current time is formatted with the pattern string and appended to
                        // the location prefix, and the result is used as the temp-file prefix.
                        val sdf = SimpleDateFormat(getString(14895), Locale.getDefault())
                        val timestamp = sdf.format(Date())
                        val path = videoRecordLocation + timestamp
                        // createTempFile inserts random characters between the prefix and the
                        // suffix, and it throws IllegalArgumentException if the prefix is shorter
                        // than three characters. If getExternalFilesDir returns null, the file
                        // goes into the default temp directory.
                        val video = File.createTempFile(
                            path,
                            getString(14897),
                            activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                        )

                        cameraView.takeVideo(video)
                    }
                }
            }
            // switch between back and front camera
            3 ->{
                val activity = this.activity as CameraActivity
                val cameraView = activity.findViewById<CameraView>(R.id.camera)
                // Any facing other than BACK is switched to BACK, so the camera toggles between
                // the two.
                if (cameraView.facing == Facing.BACK) {
                    cameraView.facing = Facing.FRONT
                } else {
                    cameraView.facing = Facing.BACK
                }
            }
            4 ->{
                val activity = this.activity as CameraActivity
                activity.finish()
            }
            else -> throw NullPointerException()
        }
    }
}
