/*
 * Click handler that dismisses the fragment's OK dialog. The dialog is fetched on each click
 * rather than captured at construction.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final SendBeeCoinFragment holder;

    public DismissOnClickListener(SendBeeCoinFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.getOkDialog().dismiss();
    }
}
