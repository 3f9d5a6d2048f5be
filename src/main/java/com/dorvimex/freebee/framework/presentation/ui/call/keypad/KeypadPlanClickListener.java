package com.dorvimex.freebee.framework.presentation.ui.call.keypad;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment;

import strings.NativeUtils;

public final class KeypadPlanClickListener implements com.galnoto.android.stv.callback.a {
	public final KeypadFragment fragment;

	@Override
	public final void a(View view, com.galnoto.android.stv.Slice item) {
		// Closes the plan dialog and the keypad before navigating, so neither stays above the plan
		// screen.
		KeypadFragment.planDialogOf(this.fragment).dismiss();
		this.fragment.closeKeypad();
		BaseDialogFragment context = this.fragment;
		FreebeePlanFragment fragment = new FreebeePlanFragment();
		context.navigateTo(fragment, 1, NativeUtils.a(15083));
	}

	public KeypadPlanClickListener(KeypadFragment fragment) {

		this.fragment = fragment;
	}
}
