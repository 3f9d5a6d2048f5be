/*
 * Dismisses the fingerprint error dialog of the SettingsFragment held in target. Types 0 and 1
 * take the same step, and any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.settings.SettingsFragment;

public final class SettingsDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SettingsDismissClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((SettingsFragment) this.target).getFingerprintErrorDialog().dismiss();
            return;
        }
        ((SettingsFragment) this.target).getFingerprintErrorDialog().dismiss();
    }
}
