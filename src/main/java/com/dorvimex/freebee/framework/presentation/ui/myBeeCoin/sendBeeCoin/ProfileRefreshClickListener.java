package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.profile.ProfileViewModel;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * Starts logout on click, then observes the result with this activity as lifecycle owner.
 */
public final class ProfileRefreshClickListener implements View.OnClickListener {
    public final PasswordStateObserver parent;

    public ProfileRefreshClickListener(PasswordStateObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View provider) {
        Lazy viewModelLazy = this.parent.activity.profileViewModelDelegate;
        KProperty property = PasacoinPasswordActivity.delegatedProperties2[1];
        ((ProfileViewModel) viewModelLazy.getValue()).doLogout();
        PasacoinPasswordActivity activity = this.parent.activity;
        viewModelLazy = activity.profileViewModelDelegate;
        property = PasacoinPasswordActivity.delegatedProperties2[1];
        ((ProfileViewModel) viewModelLazy.getValue()).logoutResult.a(activity, new PasswordResultObserver(activity));
    }
}
