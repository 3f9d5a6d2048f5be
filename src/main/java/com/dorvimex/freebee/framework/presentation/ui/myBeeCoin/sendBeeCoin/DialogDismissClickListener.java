/*
 * Click handler that dismisses the OK dialog of the fragment reached through the given
 * PaymentStateObserver.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final PaymentStateObserver holder;

    public DialogDismissClickListener(PaymentStateObserver holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The dialog is looked up on each click, so whichever dialog the fragment holds at that
        // moment is dismissed.
        this.holder.getFragment().getOkDialog().dismiss();
    }
}
