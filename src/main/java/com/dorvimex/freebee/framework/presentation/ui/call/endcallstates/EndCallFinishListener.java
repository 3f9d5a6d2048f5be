/*
 * Slice callback for the end-of-call dialog. It clears the host activity's task with
 * finishAffinity, then starts FreebeeHomeActivity with one extra built from a pair of NativeUtils
 * strings.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import strings.NativeUtils;

/**
 * Wrapper listener to handle the `finish` event of display call end dialog fragment
 */
public final class EndCallFinishListener implements com.galnoto.android.stv.callback.a {

    @Override
    public final void a(View view, com.galnoto.android.stv.Slice item) {

	    Activity activity = this.fragment.getActivity();
	    // getActivity() is null once the fragment is detached, so finishing is skipped then.
	    if (activity != null) {
	        activity.finishAffinity();
	    }

	    androidx.fragment.app.Fragment context = this.fragment;
	    FragmentActivity ctx1 = context.getActivity();
	    // Anko's createIntent turns each Pair into an intent extra. The intent is null when the
	    // activity lookup returns null.
	    context.startActivity(ctx1 != null
	            ? AnkoInternals.createIntent(ctx1, FreebeeHomeActivity.class,
	            new Pair[]{TuplesKt.to(NativeUtils.a(37438), NativeUtils.a(37439))}) : null);
    }
	public final EndCallFragment fragment;

	public EndCallFinishListener(EndCallFragment fragment) {
		this.fragment = fragment;
	}
}
