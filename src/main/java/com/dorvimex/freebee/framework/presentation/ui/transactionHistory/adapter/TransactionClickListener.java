/*
 * Forwards a tap on a transaction row to the adapter's listener as an openDetails call, with the
 * row's position and the transaction bound when the listener was built.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory.adapter;

import android.view.View;

import com.dorvimex.freebee.business.data.domain.TransactionHistory;

public final class TransactionClickListener implements View.OnClickListener {
    public final TransactionHistoryAdapter.TransactionHistoryViewHolder holder;
    public final TransactionHistory transaction;

    public TransactionClickListener(final TransactionHistoryAdapter.TransactionHistoryViewHolder holder, final TransactionHistory transaction) {
        this.holder = holder;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(final View view) {
        // The position is read when the click happens, not when the row was bound, so it is the
        // adapter position at that moment.
        holder.getAdapter().getListener().openDetails(holder.getAdapterPosition(), transaction);
    }
}
