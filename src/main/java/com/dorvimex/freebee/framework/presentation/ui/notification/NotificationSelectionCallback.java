package com.dorvimex.freebee.framework.presentation.ui.notification;

/**
 * Component entry point that injects the notification fragment.
 */
public interface NotificationSelectionCallback {
    void onNotificationSelected(NotificationFragment fragment);
}
