/*
 * Click handler that calls toggleFilterView(true) on the host FreebeeHomeActivity of
 * TransactionHistoryFragment2.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity;

import kotlin.TypeCastException;

public final class HistoryNavClickListener implements View.OnClickListener {

    public final TransactionHistoryFragment2 fragment;

    public HistoryNavClickListener(TransactionHistoryFragment2 transactionHistoryFragment2) {
        this.fragment = transactionHistoryFragment2;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // If the host is not a FreebeeHomeActivity, the cast throws ClassCastException. If the
        // fragment is detached and getActivity returns null, a TypeCastException is thrown
        // instead.
        if (activity != null) {
            ((FreebeeHomeActivity) activity).toggleFilterView(true);
            return;
        }
        throw new TypeCastException(lfkodi.p.a(41955));
    }
}
