package com.dorvimex.freebee.messaging.ui.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import com.dorvimex.freebee.ResourceIds

/**
 * Completion listener for the video player that shows the play icon again
 */
internal class VideoCompletionListener(private val preview: AttachmentPreviewActivity) : MediaPlayer.OnCompletionListener {

    /**
     * Only shows the play icon again; the video stays at its last frame and is not rewound.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        // Looks the button up on each completion, so it needs the preview activity to have its
        // content view set.
        val play = preview.findViewById<ImageView>(ResourceIds.btn_play)
        play.visibility = View.VISIBLE
    }
}
