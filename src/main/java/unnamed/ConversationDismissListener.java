/*
 * Click handler that dismisses the dialog ConversationActivity.dismissDialogOf returns for the
 * held activity. Kinds 0 and 1 behave identically, and any other kind throws a
 * NullPointerException on click.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.messaging.ui.activity.ConversationActivity;

public final class ConversationDismissListener implements View.OnClickListener {
	public final int kind;
	/**
	 * Cast to ConversationActivity only when clicked, so a wrong type fails then, not at
	 * construction.
	 */
	public final Object target;

	public ConversationDismissListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind == 0) {
			ConversationActivity.dismissDialogOf((ConversationActivity) this.target).dismiss();
		} else if (kind == 1) {
			ConversationActivity.dismissDialogOf((ConversationActivity) this.target).dismiss();
		} else {
			throw null;
		}
	}
}
