/*
 * Removes the tapped row from the transaction history adapter's list, then calls loadMore on the
 * adapter's listener.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory.adapter;

import android.view.View;

import java.util.ArrayList;

public final class RemoveTransactionClickListener implements View.OnClickListener {
    public final TransactionHistoryAdapter.TransactionHistoryViewHolder holder;

    public RemoveTransactionClickListener(final TransactionHistoryAdapter.TransactionHistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // The list is copied, so setItems receives a new list rather than the adapter's own list
        // changed in place.
        ArrayList items = new ArrayList<>(holder.getAdapter().getItems());
        items.remove(holder.getAdapterPosition());
        holder.getAdapter().setItems(items);
        holder.getAdapter().getListener().loadMore();
    }
}
