package unnamed;

import android.widget.CompoundButton;

import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;

/**
 * Filter checkboxes on the home screen; filterMode counts how many individual boxes are checked.
 */
public final class HomeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                // The master box sets every box; unchecking it also resets the count to 0.
                FreebeeHomeActivity.access$setCheckBoxesChecked((FreebeeHomeActivity) this.target, z);
                if (!z) {
                    ((FreebeeHomeActivity) this.target).filterMode = 0;
                    return;
                }
                return;
            case 1:
                if (z) {
                    ((FreebeeHomeActivity) this.target).filterMode++;
                } else {
                    ((FreebeeHomeActivity) this.target).filterMode--;
                }
                FreebeeHomeActivity.access$setupCheckBoxes((FreebeeHomeActivity) this.target);
                return;
            case 2:
                if (z) {
                    ((FreebeeHomeActivity) this.target).filterMode++;
                } else {
                    ((FreebeeHomeActivity) this.target).filterMode--;
                }
                FreebeeHomeActivity.access$setupCheckBoxes((FreebeeHomeActivity) this.target);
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
