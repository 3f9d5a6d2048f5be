package com.dorvimex.freebee.framework.presentation.ui.callhistory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.freebee.framework.presentation.ui.view.EndlessScrollListener;

/***
 * Wrapper class to handle the pagination of displaying call histories
 */
public final class CallHistoryPaginationListener extends EndlessScrollListener {
	public final CallHistoryFragment fragment;

	/**
	 * Only the second layout manager is passed to the scroll listener; the first is unused.
	 */
	public CallHistoryPaginationListener(CallHistoryFragment fragment, LinearLayoutManager layoutManager, LinearLayoutManager layoutManager2) {

		super(layoutManager2);
		this.fragment = fragment;
	}

	/**
	 * Loads the page after the last one asked for; a refresh sets the page back to 0.
	 */
	@Override
	public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
		fragment.pageOffset++;
		fragment.getCallViewModel().getOlderCalls(fragment.getCallViewModel().getSessionCache().getSession().getUser_min(),
				fragment.filter, fragment.pageSize, fragment.pageOffset);
	}
}
