/*
 * Slice callback on the keypad. It closes the call-info dialog, resets the call details, and opens
 * a new FreebeePlanFragment in the home activity with back navigation.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment;

import strings.NativeUtils;

public final class KeypadPlanClickListener implements com.galnoto.android.stv.callback.a {
	public final KeypadFragment fragment;

	@Override
	public final void a(View view, com.galnoto.android.stv.Slice item) {
		// The dialog is dismissed and the call state reset before navigating, so the keypad is
		// cleared behind the plan screen.
		this.fragment.getCallInfoDialog().dismiss();
		this.fragment.resetCallDetails();
		// requireActivity throws if the fragment is detached. The cast requires the host to be a
		// FreebeeHomeActivity.
		FreebeeHomeActivity context = (FreebeeHomeActivity) this.fragment.requireActivity();
		FreebeePlanFragment fragment = new FreebeePlanFragment();
		context.showFragmentWithBack(fragment, 1, NativeUtils.a(15083));
	}

	public KeypadPlanClickListener(KeypadFragment fragment) {

		this.fragment = fragment;
	}
}
