/*
 * Switches the toolbar notification icon between red and white as an observed count changes. The
 * type parameter T is not used.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.ResourceIds;

public final class PlanNotificationObserver<T> implements Observer {
  public final View view;
  @Override
  public void onChanged(Object t) {
      // The value must be an Integer or null. Null and 5 both give the red icon, and only 0 gives
      // white. The icon view is looked up again on every change.
      Integer count = (Integer) t;
      // Red icon unless the count is exactly zero.
      ((ImageView)this.view.findViewById(ResourceIds.toolbarNotif))
              .setImageResource(
                      count == null || count.intValue() != 0
                              ? R.drawable.ic_notif_red
                              : R.drawable.ic_notif_white
              );
  }
  public PlanNotificationObserver(View view) {
      this.view = view;
  }
}
