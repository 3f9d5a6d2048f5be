/*
 * Turns a swipe-to-refresh gesture into a call to WhatsTheBuzzFragment's static reloadContent,
 * always passing true as its second argument.
 */
package com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsTheBuzzFragment fragment;

    public RefreshListener(final WhatsTheBuzzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        WhatsTheBuzzFragment.reloadContent(fragment, true);
    }
}
