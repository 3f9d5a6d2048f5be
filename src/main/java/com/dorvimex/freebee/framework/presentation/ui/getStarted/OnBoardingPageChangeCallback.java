/*
 * As a ViewPager2 page callback, it passes each newly selected page index to the static
 * OnBoardingActivity.setCurrentPage, together with the activity given at construction.
 */
package com.dorvimex.freebee.framework.presentation.ui.getStarted;

import androidx.viewpager2.widget.ViewPager2;

// Page change callback that forwards the page position to OnBoardingActivity.
public final class OnBoardingPageChangeCallback extends ViewPager2.OnPageChangeCallback
{
    public final OnBoardingActivity activity;

    public OnBoardingPageChangeCallback(final OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(final int n) {
        OnBoardingActivity.setCurrentPage(this.activity, n);
    }
}
