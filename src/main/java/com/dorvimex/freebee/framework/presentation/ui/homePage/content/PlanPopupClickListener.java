/*
 * On click, it first dismisses the popup given at construction, then has the fragment navigate to
 * a new MyPlanFragment. The popup is closed before the screen changes.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

import android.view.View;
import android.widget.PopupWindow;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanFragment;

import strings.NativeUtils;

// Dismisses the popup and navigates to MyPlanFragment.
public final class PlanPopupClickListener implements View.OnClickListener
{
    public final HomeContentFragment fragment;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();
        BaseDialogFragment fragment = this.fragment;
        // A fresh MyPlanFragment is created on each click. The integer and the string from
        // NativeUtils are fixed arguments passed through to navigateTo.
        fragment.navigateTo(new MyPlanFragment(), 1, NativeUtils.getString(19058));
    }

    public PlanPopupClickListener(HomeContentFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }
}
