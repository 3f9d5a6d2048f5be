/*
 * On the action, closes the owner's call-info dialog, has the owner fetch config, then shows the
 * plan screen with back navigation.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment;

public final class PlanUpgradeCallback implements com.galnoto.android.stv.callback.a {

    public final ContactDetailsFragment owner;

    @Override
    public final void a(View view, com.galnoto.android.stv.Slice action) {
        // Order is dismiss, fetch, navigate; the navigation step uses requireActivity, which
        // throws when the owner is detached, and its cast needs a FreebeeHomeActivity host.
        owner.getCallInfoDialog().dismiss();
        owner.fetchConfig();
        ((FreebeeHomeActivity) owner.requireActivity()).showFragmentWithBack(new FreebeePlanFragment(), 1, strings.NativeUtils.decode(4895));
    }

    public PlanUpgradeCallback(ContactDetailsFragment owner) {
        this.owner = owner;
    }
}
