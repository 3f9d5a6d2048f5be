package com.dorvimex.freebee.framework.presentation.ui.callhistory;

import android.view.View;

/**
 * Wrapper listener which dismisses the call history dialog on click
 */
public final class CallHistoryDismissListener implements View.OnClickListener {
	public final CallHistoryClickHandler fragment;

	@Override
	public final void onClick(View view) {
		// Closes the default OK dialog of the handler's fragment.
		CallHistoryFragment.defaultOkDialogOf(fragment.fragment).dismiss();
	}

	public CallHistoryDismissListener(CallHistoryClickHandler fragment) {
		this.fragment = fragment;
	}
}
