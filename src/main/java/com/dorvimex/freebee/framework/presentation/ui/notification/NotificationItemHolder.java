/*
 * Row holder that keeps the row view, the NotificationFragment acting as listener and the
 * NotificationItem shown. All three are fixed at construction, and it adds no behavior of its own
 * to BaseViewHolder.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification;

import android.view.View;

import com.dorvimex.freebee.business.data.domain.NotificationItem;
import com.dorvimex.freebee.util.BaseViewHolder;

public final class NotificationItemHolder extends BaseViewHolder {
  public final View view;
  public final NotificationFragment listener;
  public final NotificationItem item;

  public NotificationItemHolder(View view, NotificationFragment listener, NotificationItem item) {
    super();
    this.view = view;
    this.listener = listener;
    this.item = item;
  }

}
