/*
 * A click listener that runs a confirm callback and then dismisses the dialog that
 * ConversationActivity.nonFreebeeDialogOf returns for the same activity.
 */
package com.dorvimex.freebee.messaging.ui.activity;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmDismissListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public final Function0<?> onConfirm;

    @Override
    public final void onClick(View view) {
        // The callback runs before the dismiss, so if it throws, the dismiss is never reached and
        // the dialog stays up.
        onConfirm.invoke();
        ConversationActivity.nonFreebeeDialogOf(activity).dismiss();
    }


    public ConfirmDismissListener(ConversationActivity activity, Function0<?> onConfirm){
        this.activity=activity;
        this.onConfirm=onConfirm;
    }
}
