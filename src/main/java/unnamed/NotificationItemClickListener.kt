package unnamed

import android.view.View
import com.dorvimex.freebee.business.data.domain.NotificationItem
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment

/**
 * Types 0 and 1 run the same steps. owner must be a NotificationFragment and item a
 * NotificationItem, or the cast throws.
 */
class NotificationItemClickListener(val type: Int, val owner: Any, val item: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                // readByIdMysNotification runs only for unread items (is_read == 0), so it is never repeated
                // for an item already read. The dialog is dismissed either way.
                if ((item as NotificationItem).is_read == 0) {
                    NotificationFragment.viewModelOf(owner as NotificationFragment).readByIdMysNotification(item)
                }
                (owner as NotificationFragment).dialog.dismiss()
            }
            0 -> {
                if ((item as NotificationItem).is_read == 0) {
                    NotificationFragment.viewModelOf(owner as NotificationFragment).readByIdMysNotification(item)
                }

                (owner as NotificationFragment).dialog.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
