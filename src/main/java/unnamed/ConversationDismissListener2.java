/*
 * Dismisses the conversation screen's max-message dialog on click, found through
 * ConversationActivity.maxMessageDialogOf on the activity held in target. Types 0 and 1 do the
 * same, and any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.messaging.ui.activity.ConversationActivity;

public final class ConversationDismissListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ConversationDismissListener2(int i, Object obj) {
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
            ConversationActivity.maxMessageDialogOf((ConversationActivity) this.target).dismiss();
            return;
        }
        ConversationActivity.maxMessageDialogOf((ConversationActivity) this.target).dismiss();
    }
}
