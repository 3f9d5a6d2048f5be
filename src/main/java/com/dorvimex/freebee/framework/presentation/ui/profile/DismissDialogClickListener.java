/*
 * Click handler that dismisses the profile fragment's password-updated dialog when one exists.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public DismissDialogClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        com.afollestad.materialdialogs.MaterialDialog materialDialog = this.fragment.passwordUpdatedDialog;
        // The field is read at click time, so a dialog set after this listener was made is still
        // found; null means the click does nothing.
        if (materialDialog == null) {
            return;
        }
        materialDialog.dismiss();
    }
}
