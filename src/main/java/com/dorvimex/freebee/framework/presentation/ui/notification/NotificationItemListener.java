/*
 * Callbacks a notification row uses to report a click, a read or a removal of its item.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification;

import com.dorvimex.freebee.business.data.domain.NotificationItem;

public interface NotificationItemListener {
    void onItemClicked(NotificationItem item);

    void onItemRead(NotificationItem item);

    void onItemRemoved(NotificationItem item);
}
