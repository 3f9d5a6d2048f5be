/*
 * Shows preset amounts in a RecyclerView and highlights at most one of them. The amounts list is
 * held by reference, so PresetListObserver refills it in place. Each bound item gets a
 * CoinItemClickListener for its holder and amount.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import kotlinx.android.synthetic.main.item_beecoin_amount.view.*

/**
 * RecyclerView adapter for the preset amount list.
 * amounts holds the listed amounts; onAmountSelected is notified when an item is tapped.
 */
class PresetAmountAdapter(
    val amounts: MutableList<String>,
    val onAmountSelected: (String) -> Unit
) :
    RecyclerView.Adapter<PresetAmountAdapter.PresetAmountViewHolder>() {

    // NO_POSITION (-1) matches no adapter position, so no item is highlighted until this is set.
    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount() = amounts.size

    override fun onBindViewHolder(holder: PresetAmountViewHolder, position: Int) {
        val amount = amounts[position]
        // Selection is worked out again on every bind, so a change to selectedPosition only shows
        // once the affected items are rebound.
        holder.itemView.txt_preset_amount.isSelected = selectedPosition == holder.adapterPosition
        holder.itemView.txt_preset_amount.text = amount
        holder.itemView.setOnClickListener(CoinItemClickListener(holder, amount))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetAmountViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_beecoin_amount, parent, false
        )
        return PresetAmountViewHolder(itemView)
    }


    inner class PresetAmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lets code that holds only a view holder reach this adapter and its selectedPosition.
         */
        val adapter: PresetAmountAdapter get() = this@PresetAmountAdapter
    }
}
