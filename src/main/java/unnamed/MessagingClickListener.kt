package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.messaging.ui.activity.AttachmentPreviewActivity
import com.theartofdev.edmodo.cropper.CropImage

/**
 * The attachment preview's buttons: 0 cancel, 1 crop, 2 send, 3 play; any other value throws.
 */
class MessagingClickListener(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A target that isn't an AttachmentPreviewActivity throws ClassCastException on click.
        val activity = target as AttachmentPreviewActivity
        when (type) {
            0 -> activity.onBackPressed()
            // The cropper's result comes back to onActivityResult, which shows the cropped image.
            1 -> CropImage.activity(activity.uri).start(activity)
            // The shown media goes back to whoever asked for it.
            2 -> {
                // The caller gets uri as the intent data, with RESULT_OK.
                activity.setResult(Activity.RESULT_OK, Intent().setData(activity.uri))
                activity.finish()
            }
            3 -> {
                // The play button is hidden before playback starts.
                activity.findViewById<ImageView>(ResourceIds.btn_play).visibility = View.GONE
                activity.findViewById<VideoView>(ResourceIds.vid_preview).start()
            }
            else -> throw NullPointerException()
        }
    }
}
