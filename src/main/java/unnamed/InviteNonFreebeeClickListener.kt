/*
 * Handles two share-dialog buttons for a ConversationActivity target. Selector 0 dismisses the
 * dialog. Selector 1 dismisses it, copies the invite text to the clipboard and shows a toast.
 * Other selectors throw NullPointerException.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.dorvimex.freebee.R
import com.dorvimex.freebee.messaging.ui.activity.ConversationActivity
import strings.NativeUtils

class InviteNonFreebeeClickListener(val selector: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
	when (selector) {
	    0 -> {
		ConversationActivity.shareDialogOf(target as com.dorvimex.freebee.messaging.ui.activity.ConversationActivity).dismiss()
		return@onClick
	    }
	    1 -> {
		ConversationActivity.shareDialogOf(target as com.dorvimex.freebee.messaging.ui.activity.ConversationActivity).dismiss()
		
		val clipboard =
			target.getSystemService(
				NativeUtils.getString(16116)
			) as ClipboardManager?
		if (clipboard == null) {
		    // A null result from getSystemService throws TypeCastException here, before any clip
		    // is built or the toast is shown.
		    throw kotlin.TypeCastException(NativeUtils.getString(16120))
		}
		val inviteContent =
			target.getString(R.string.invite_non_freebee_user_content)
		// The clip holds the invite_non_freebee_user_content resource text as plain text.
		val clip = ClipData.newPlainText(NativeUtils.getString(16117), inviteContent)
		clipboard.setPrimaryClip(clip)
		target.showToast(NativeUtils.getString(16119))
		return@onClick
	    }
	    else -> throw NullPointerException()
	}
    }
}
