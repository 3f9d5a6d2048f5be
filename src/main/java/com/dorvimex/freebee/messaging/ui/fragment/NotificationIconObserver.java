/*
 * A LiveData observer that sets a notification icon: white when the observed value is the Integer
 * 0, red otherwise.
 */
package com.dorvimex.freebee.messaging.ui.fragment;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.R;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;

public final class NotificationIconObserver<T> implements Observer
{
    public final ImageView iconView;
    public final FreebeeHomeActivity activity;

    @Override
    public
    void onChanged( Object it )
    {
        // Examples: 0 gives white and 3 gives red. Null also gives red, because the null check
        // fails first. A non-Integer value fails the cast.
        boolean noUnread = it != null && (Integer) it == 0;

        iconView.setImageResource(
            noUnread ? R.drawable.ic_notif_white : R.drawable.ic_notif_red );
    }


    public NotificationIconObserver( ThreadListFragment fragment, ImageView iconView, FreebeeHomeActivity activity ){
       this.iconView=iconView;
       this.activity=activity;
    }
}
