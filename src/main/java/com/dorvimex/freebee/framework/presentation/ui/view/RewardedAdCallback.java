package com.dorvimex.freebee.framework.presentation.ui.view;

import android.os.RemoteException;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.tg;

import com.dorvimex.freebee.ResourceIds;

import strings.NativeUtils;

/**
 * Load callback for the rewarded ad: shows it once loaded, or reports the failure and closes the
 * dialog.
 */
public final class RewardedAdCallback extends com.google.android.gms.ads.rewarded.c {
    public final AdsVideoDialog fragment;
    public final String adUnitId;

    public RewardedAdCallback(final AdsVideoDialog fragment, final String adUnitId) {
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void a() {
        String tag = NativeUtils.get(38801);
        com.google.android.gms.ads.rewarded.a rewardedAd = fragment.rewardedAd;
        if (rewardedAd != null) {
            rg delegate = rewardedAd.a;
            // The ad is shown only once it reports itself as loaded.
            boolean loaded;
            try {
                // A RemoteException from the ad service counts as not loaded, so nothing is shown.
                loaded = delegate.a.U();
            } catch (RemoteException e) {
                com.google.android.gms.common.util.g.d(tag, e);
                loaded = false;
            }
            if (loaded) {
                // The display callback is registered before the ad is shown, so it is in place for
                // every display event.
                RewardedAdDisplayCallback adCallback = new RewardedAdDisplayCallback(fragment, adUnitId);
                androidx.fragment.app.p requireActivity = fragment.requireActivity();
                rg showDelegate = rewardedAd.a;
                try {
                    showDelegate.a.a(new tg(adCallback));
                    // Showing needs the hosting activity; requireActivity throws if the fragment
                    // is detached.
                    showDelegate.a.y(new com.google.android.gms.dynamic.b<>(requireActivity));
                } catch (RemoteException e) {
                    com.google.android.gms.common.util.g.d(tag, e);
                }
            }
        }
    }

    @Override
    public void a(final int error) {
        switch (error) {
            // Error code 3 gets its own message; every other code shares the default message. Both
            // paths hide the progress bar and dismiss the dialog.
            case 3: {
                ProgressBar progress_bar1 = (ProgressBar) fragment.findViewCached(ResourceIds.progress_bar);
                if (progress_bar1 != null) {
                    com.google.android.gms.tasks.m.a(progress_bar1, false);
                }
                fragment.listener.showMessage(NativeUtils.get(38803));
                // Allows state loss so the dismissal still works after the activity has saved its
                // state.
                fragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                ProgressBar progress_bar = (ProgressBar) fragment.findViewCached(ResourceIds.progress_bar);
                if (progress_bar != null) {
                    com.google.android.gms.tasks.m.a(progress_bar, false);
                }
                fragment.listener.showMessage(NativeUtils.get(38802));
                fragment.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
