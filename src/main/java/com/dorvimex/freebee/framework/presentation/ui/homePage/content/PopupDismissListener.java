/*
 * Keeps the PopupWindow given at construction and dismisses it on every click, ignoring the
 * clicked view.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

import android.view.View;
import android.widget.PopupWindow;

// Dismisses the popup window on click.
public final class PopupDismissListener implements View.OnClickListener
{
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();
    }

    public PopupDismissListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
