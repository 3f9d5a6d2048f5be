/*
 * Swipe-to-refresh handler for call history. It sets the fragment's page offset back to 0, empties
 * its call list, and requests the first page again.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Wrapper listener to trigger Swipe Refresh of call history list
 */
public final class CallHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final CallHistoryFragment fragment;

	@Override
	public final void onRefresh() {
		CallHistoryFragment historyFragment = this.fragment;
		// The offset is reset before the request, so the request below asks for offset 0 rather
		// than the last page loaded.
		historyFragment.pageOffset = 0;
		historyFragment.callList.clear();
		// The refresh keeps the filter currently stored on the fragment, so a refresh never
		// changes which calls are shown.
		this.fragment.getCallViewModel().getOlderCalls(this.fragment.getCallViewModel().getSessionCache().getSession().getUser_min(),
				historyFragment.filter,
				historyFragment.pageSize, historyFragment.pageOffset);
	}

	public CallHistoryRefreshListener(CallHistoryFragment fragment) {
		this.fragment = fragment;
	}
}
