/*
 * Click handler that dismisses the dialog ConversationActivity.cancelDialogOf returns for the held
 * activity. Kinds 0 and 1 behave identically, and any other kind throws a NullPointerException on
 * click.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.messaging.ui.activity.ConversationActivity;

public final class ConversationCancelListener implements View.OnClickListener {
	public final int kind;
	/**
	 * Cast to ConversationActivity only when clicked, so a wrong type fails then, not at
	 * construction.
	 */
	public final Object target;

	public ConversationCancelListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind == 0) {
			ConversationActivity.cancelDialogOf((ConversationActivity) this.target).dismiss();
		} else if (kind == 1) {
			ConversationActivity.cancelDialogOf((ConversationActivity) this.target).dismiss();
		} else {
			throw null;
		}
	}
}
