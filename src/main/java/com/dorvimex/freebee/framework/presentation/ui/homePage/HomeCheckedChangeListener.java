package com.dorvimex.freebee.framework.presentation.ui.homePage;

import android.widget.CompoundButton;

// Forwards the checked state to FreebeeHomeActivity and clears the filter selection when unchecked.
public final class HomeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
    public final FreebeeHomeActivity activity;

    /**
     * The checked state is forwarded on every change; the filter is reset afterwards and only when
     * unchecked, so checking keeps the previous filterSelected.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.applyFilterCheckBoxes(isChecked);
        if (!isChecked) {
            // Unchecking sets the filter selection back to 0.
            activity.setFilterMode(0);
        }
    }

    public HomeCheckedChangeListener(FreebeeHomeActivity activity) {
        this.activity = activity;
    }
}
