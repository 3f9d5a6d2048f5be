/*
 * Closes ContactDetailsFragment's call-info dialog on tap.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final ContactDetailsFragment dialog;

    @Override
    public final void onClick(View view) {
        // getCallInfoDialog is dereferenced directly, so the dialog must exist before this
        // listener fires.
        dialog.getCallInfoDialog().dismiss();
    }

    public DialogDismissClickListener(ContactDetailsFragment dialog) {
        this.dialog = dialog;
    }
}
