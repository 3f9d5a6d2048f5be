/*
 * Reacts to the filter checkboxes on FreebeeHomeActivity, using its filterMode as a counter.
 * Action 0 is the master box: it passes its state to applyFilterCheckBoxes and resets the counter
 * to 0 when cleared. Actions 1 and 2 add one when a box is checked and subtract one when it is
 * unchecked, then call setupCheckBoxesSelf.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;

public final class HomeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                ((FreebeeHomeActivity) this.target).applyFilterCheckBoxes(z);
                // Checking the master box leaves filterMode as it is; only clearing it resets the
                // count.
                if (!z) {
                    ((FreebeeHomeActivity) this.target).setFilterMode(0);
                    return;
                }
                return;
            case 1:
                if (z) {
                    ((FreebeeHomeActivity) this.target).setFilterMode(((FreebeeHomeActivity) this.target).getFilterMode() + 1);
                } else {
                    ((FreebeeHomeActivity) this.target).setFilterMode(((FreebeeHomeActivity) this.target).getFilterMode() - 1);
                }
                ((FreebeeHomeActivity) this.target).setupCheckBoxesSelf();
                return;
            case 2:
                if (z) {
                    ((FreebeeHomeActivity) this.target).setFilterMode(((FreebeeHomeActivity) this.target).getFilterMode() + 1);
                } else {
                    ((FreebeeHomeActivity) this.target).setFilterMode(((FreebeeHomeActivity) this.target).getFilterMode() - 1);
                }
                ((FreebeeHomeActivity) this.target).setupCheckBoxesSelf();
                return;
            default:
                throw null;
        }
    }

    public HomeCheckedChangeListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
