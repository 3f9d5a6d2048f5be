package com.dorvimex.freebee.framework.presentation.ui.callhistory;

import android.view.View;

/**
 * Wrapper listener which dismisses the call history dialog on click
 */
public final class CallHistoryDismissListener implements View.OnClickListener {
	public final CallClickHandler fragment;

	@Override
	public final void onClick(View view) {
		// Closes the default OK dialog of the handler's fragment.
		fragment.getFragment().getDefaultOkDialog().dismiss();
	}

	public CallHistoryDismissListener(CallClickHandler fragment) {
		this.fragment = fragment;
	}
}
