/*
 * Keeps the fragment given at construction and calls its openContentWebView on every click,
 * ignoring the clicked view.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

import android.view.View;

// Opens the content web view of PromoRewardsDetailsFragment on click.
public final class ContentClickListener implements View.OnClickListener
{
    public final PromoRewardsDetailsFragment owner;

    public ContentClickListener(final PromoRewardsDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        this.owner.openContentWebView();
    }
}
