/*
 * Previews an attachment described by intent extras. onCreate reads a media type, a URI string and
 * a File, then calls updatePreview. For one media type, updatePreview loads the URI into an image
 * view through Glide; for any other type it loads the File into a video view. A successful crop
 * result replaces uri and redraws the preview. The cancel, crop, send and play views go to
 * MessagingClickListener with indexes 0 to 3, and VideoCompletionListener handles the end of video
 * playback.
 */
package com.dorvimex.freebee.messaging.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import com.bumptech.glide.Glide
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.theartofdev.edmodo.cropper.CropImage
import strings.NativeUtils
import unnamed.MessagingClickListener
import java.io.File

/**
 * Activity that displays media attachments to a message in greater detail.
 */
class AttachmentPreviewActivity : HiltInjectedActivityBase() {

    /**
     * This default stays in place unless the intent carries a media type.
     */
    private var mediaType =NativeUtils.decode(41570)
    var uri: Uri? = null
    /**
     * The intent's serializable extra must set this before the close button or the video branch of
     * updatePreview reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var file: File

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only crop results are handled. On success the cropped URI replaces uri and the preview
        // reloads. On a crop error a toast shows the error message or a fallback text. Any other
        // result code, such as a cancelled crop, leaves the preview unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = data?.getParcelableExtra<CropImage.ActivityResult>(NativeUtils.decode(41571))
            if (resultCode == Activity.RESULT_OK) {
                uri = result?.uri
                updatePreview()
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, result?.error?.message ?: NativeUtils.decode(41573), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attachment_preview)

        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        intent.getStringExtra(NativeUtils.decode(41574))?.also {
            mediaType = it
        }
        intent.getStringExtra(NativeUtils.decode(41576))?.also {
            uri = Uri.parse(it)
        }
        intent.getSerializableExtra(NativeUtils.decode(41577))?.also {
            file = it as File
        }

        // Closing deletes the passed-in file before leaving the screen.
        findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener({ view ->
            file.delete()
            onBackPressed()
        })

        // This must run after the extras are read, because it branches on mediaType and reads uri
        // or file.
        updatePreview()

        findViewById<TextView>(ResourceIds.txt_cancel).setOnClickListener(MessagingClickListener(0, this))
        findViewById<ImageButton>(ResourceIds.btn_crop).setOnClickListener(MessagingClickListener(1, this))
        findViewById<ImageButton>(ResourceIds.btn_send).setOnClickListener(MessagingClickListener(2, this))

        findViewById<VideoView>(ResourceIds.vid_preview).setOnCompletionListener(VideoCompletionListener(this))
        findViewById<ImageView>(ResourceIds.btn_play).setOnClickListener(MessagingClickListener(3, this))
    }

    override fun onDestroy() {
        super.onDestroy()

        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Neither branch hides the views the other branch shows, so a view made visible by an earlier
     * call stays visible.
     */
    fun updatePreview() {
        if (mediaType == NativeUtils.decode(41578)) {
            findViewById<ImageView>(ResourceIds.preview).visibility = View.VISIBLE

            Glide.with(this).load(uri).into(findViewById<ImageView>(ResourceIds.preview))
        } else {
            // Crop results only update uri, and this branch reads file instead, so the crop button
            // is hidden here.
            findViewById<ImageButton>(ResourceIds.btn_crop).visibility = View.GONE

            findViewById<VideoView>(ResourceIds.vid_preview).visibility = View.VISIBLE
            findViewById<ImageView>(ResourceIds.btn_play).visibility = View.VISIBLE

            findViewById<VideoView>(ResourceIds.vid_preview).setVideoPath(file.absolutePath)
        }
    }
}
