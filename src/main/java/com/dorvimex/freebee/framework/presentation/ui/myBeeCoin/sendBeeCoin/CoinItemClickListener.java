/*
 * Handles a tap on a preset amount row. It reports the row's coin id to the adapter's selection
 * callback, records the row's position as the selected one and redraws the list.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import android.view.View;

public final class CoinItemClickListener implements View.OnClickListener {
    public final PresetAmountAdapter.PresetAmountViewHolder holder;
    public final String coinId;

    public CoinItemClickListener(PresetAmountAdapter.PresetAmountViewHolder holder, String coinId) {
        this.holder = holder;
        this.coinId = coinId;
    }

    @Override
    public final void onClick(View it) {
        this.holder.getAdapter().getOnAmountSelected().invoke(coinId);
        this.holder.getAdapter().setSelectedPosition(this.holder.getAdapterPosition());
        // Every row is re-bound, so the row that was selected before is redrawn against the new
        // position as well.
        this.holder.getAdapter().notifyDataSetChanged();
    }
}
