// Stand-in for ChatKit's DialogsListAdapter: only its click callbacks are used (the app has its own adapter).
package com.stfalcon.chatkit.dialogs;

import com.stfalcon.chatkit.commons.models.IDialog;

public class DialogsListAdapter<DIALOG extends IDialog> {
    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    public interface OnDialogLongClickListener<DIALOG extends IDialog> {
        void onDialogLongClick(DIALOG dialog);
    }
}
