/*
 * Hosts a CameraView bound to this activity as lifecycle owner, with camera events going to
 * CameraEventListener. The photo, video, capture, flip and close views go to
 * CameraControlClickListener with indexes 0 to 4. A FinishReceiver registered in onCreate for one
 * broadcast action ends the activity. onDestroy destroys the camera and unregisters that receiver.
 * createTempImageFile makes a file in the app's external pictures directory.
 */
package com.dorvimex.freebee.messaging.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import com.otaliastudios.cameraview.CameraView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import strings.NativeUtils
import unnamed.CameraControlClickListener
import java.io.File

/**
 * Camera that allows user to [take photo] or [record video] to be sent in a message.
 */
class CameraActivity : HiltCameraActivityBase() {

    companion object {

        /**
         * Create a temporary image file within the apps files location for a photo to be saved to.
         *
         * @param name The name of the image.
         * @return The created image file
         */
        @Throws(java.io.IOException::class)
        fun createTempImageFile(act: CameraActivity, name: String): File {

            // getExternalFilesDir can return null when external storage is unavailable, and
            // createTempFile then falls back to the system temporary directory.
            val outputDir =
                act.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

            // createTempFile inserts random characters between prefix and suffix, so repeated
            // calls with the same name give distinct files. A prefix shorter than three characters
            // throws IllegalArgumentException.
            return File.createTempFile(
                name, /* prefix */
                NativeUtils.decode(41786), /* suffix */
                outputDir      /* directory */
            )
        }
    }

    /**
     * Finishes this activity when the registered broadcast is received.
     */
    inner class FinishReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * The same instance registered in onCreate must be the one unregistered in onDestroy, so it is
     * held in a field.
     */
    val finishReceiver = FinishReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        findViewById<CameraView>(ResourceIds.camera).setLifecycleOwner(this)
        findViewById<CameraView>(ResourceIds.camera).addCameraListener(CameraEventListener(this))

        // Photo mode starts selected.
        findViewById<TextView>(ResourceIds.photo).isSelected = true
        findViewById<TextView>(ResourceIds.photo).setOnClickListener(CameraControlClickListener(0, this))
        findViewById<TextView>(ResourceIds.video).setOnClickListener(CameraControlClickListener(1, this))

        findViewById<ImageView>(ResourceIds.button).setOnClickListener(CameraControlClickListener(2, this))
        findViewById<ImageView>(ResourceIds.btn_flip).setOnClickListener(CameraControlClickListener(3, this))
        findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener(CameraControlClickListener(4, this))

        val filter = IntentFilter()
        filter.addAction(NativeUtils.decode(41789))
        registerReceiver(finishReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<CameraView>(ResourceIds.camera).destroy()
        unregisterReceiver(finishReceiver)
    }

    override fun onPause() {
        super.onPause()
        findViewById<CameraView>(ResourceIds.camera).close()
    }

    override fun onResume() {
        super.onResume()
        findViewById<CameraView>(ResourceIds.camera).open()
        // The chronometer counts from its base, so resetting it on each resume restarts the timer
        // from zero.
        findViewById<Chronometer>(ResourceIds.timer).base = SystemClock.elapsedRealtime()
    }
}
