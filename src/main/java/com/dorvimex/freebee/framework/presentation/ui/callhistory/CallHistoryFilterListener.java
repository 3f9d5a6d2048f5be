/*
 * Applies a filter picked from a list. It stores the chosen filter string on the fragment, then
 * reloads call history from the first page with getOlderCalls.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory;

import android.view.View;
import android.widget.AdapterView;

import strings.NativeUtils;

public final class CallHistoryFilterListener implements AdapterView.OnItemClickListener {
	public final CallHistoryFragment fragment;

	@Override
	public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		String selectedFilter = NativeUtils.a(38339);
		String defaultFilter = NativeUtils.a(38340);
		// Only position 1 selects the alternative filter. Position 0 and every other position fall
		// back to the default, so selectedFilter always ends equal to fragment.filter.
		if(position == 0) {
			this.fragment.filter = defaultFilter;
			selectedFilter = defaultFilter;
		}
		else if(position == 1) {
			this.fragment.filter = selectedFilter;
		}
		else {
			this.fragment.filter = defaultFilter;
			selectedFilter = defaultFilter;
		}

		// The list is cleared and paging starts again from the first page, as on refresh.
		this.fragment.pageOffset = 0;
		this.fragment.callList.clear();
		// The user id is read from the session cache at click time. Page size and the freshly
		// reset offset of 0 come from the fragment.
		this.fragment.getCallViewModel().getOlderCalls(this.fragment.getCallViewModel().getSessionCache().getSession().getUser_min(),
				selectedFilter, this.fragment.pageSize, this.fragment.pageOffset);
		// Resetting the scroll listener lets endless scrolling count pages from the start again
		// after the list was emptied.
		this.fragment.getScrollListener().reset();
	}

	public CallHistoryFilterListener(CallHistoryFragment fragment) {

		this.fragment = fragment;
	}

}
