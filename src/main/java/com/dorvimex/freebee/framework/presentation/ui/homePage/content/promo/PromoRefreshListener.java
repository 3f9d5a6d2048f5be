/*
 * Reloads promos on a pull-to-refresh gesture by calling loadPromos on the held fragment with the
 * force-update flag set to true.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PromoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PromoRewardFragment fragment;

    @Override
    public final void onRefresh() {
        final PromoRewardFragment promoFragment = fragment;
        final boolean forceUpdate = true;
        promoFragment.loadPromos(forceUpdate);
    }

    public PromoRefreshListener(PromoRewardFragment fragment) {
        this.fragment = fragment;
    }
}
