/*
 * Binds TransactionHistory entries to RecyclerView rows. Each row is either a view-more
 * placeholder or a transaction card whose texts, price colour, visible fields and margins depend
 * on the entry. The items property goes through an observable delegate that calls
 * notifyDataSetChanged after every assignment. Because the list is read-only, callers update it by
 * assigning a new list. Row clicks are handled by listener objects built from the holder.
 * TransactionHistoryEvents is the callback contract a host implements to open details and load
 * more.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.TransactionHistory
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import strings.p

class TransactionHistoryAdapter constructor(
        var context: Context,
        val listener: TransactionHistoryEvents,
) : RecyclerView.Adapter<TransactionHistoryAdapter.TransactionHistoryViewHolder>() {

    /**
     * Declared inner so its adapter property can return the enclosing adapter to code that only
     * holds the row.
     */
    inner class TransactionHistoryViewHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val adapter: TransactionHistoryAdapter
            get() = this@TransactionHistoryAdapter
    }

    /**
     * Starts empty; every assignment, even of an equal list, triggers a full rebind.
     */
    var items: List<TransactionHistory> by ObservableItemsDelegate(listOf(), this)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_transaction_history_item, parent, false)
        return TransactionHistoryViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int) {
        items[position].apply {
            var view = this

            //Check if view more option
            if (view.isViewMore) {
                // A view-more row hides the card and makes the whole row clickable.
                holder.itemView.findViewById<TextView>(ResourceIds.viewMore).visibility = View.VISIBLE
                holder.itemView.findViewById<CardView>(ResourceIds.card_view_outer).visibility = View.GONE
                holder.itemView.setOnClickListener(RemoveTransactionClickListener(holder))
            } else {
                //Change visibility of fields
                holder.itemView.setOnClickListener(null)
                // These are reset to visible first because a recycled holder may still have them
                // hidden by the status branch below.
                holder.itemView.findViewById<TextView>(ResourceIds.tv_viewDetails).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(ResourceIds.tv_pendingpayment).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(ResourceIds.viewMore).visibility = View.GONE
                holder.itemView.findViewById<CardView>(ResourceIds.card_view_outer).visibility = View.VISIBLE

                //Set texts from the transaction
                holder.itemView.findViewById<TextView>(ResourceIds.tv_title).text = view.title
                holder.itemView.findViewById<TextView>(ResourceIds.tv_content).text = view.description
                holder.itemView.findViewById<TextView>(ResourceIds.tv_month).text = view.month
                holder.itemView.findViewById<TextView>(ResourceIds.tv_day).text = view.day
                holder.itemView.findViewById<TextView>(ResourceIds.tv_year).text = view.year
                holder.itemView.findViewById<TextView>(ResourceIds.tv_currency).text =
                        view.currency
                holder.itemView.findViewById<TextView>(ResourceIds.tv_price).text =
                        view.price

                //Change color indicator
                if (view.currency == p.a(8869)) {
                    holder.itemView.findViewById<TextView>(ResourceIds.tv_price).setTextColor(
                            ContextCompat.getColor(context, R.color.freeBeeYellow)
                    )
                }

                //Set Visibility of the fields from status check
                if (com.android.tools.r8.a.c(view.status!!, p.a(8870), p.a(8871))) {
                    // Reached only when status is non-null, since a null status throws at the !!
                    // above. Both action labels are hidden and the price text gets a prefix.
                    holder.itemView.findViewById<TextView>(ResourceIds.tv_viewDetails).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(ResourceIds.tv_pendingpayment).visibility = View.GONE

                    //Prefix the price, or show the number of coins
                    holder.itemView.findViewById<TextView>(ResourceIds.tv_price).text = p.a(8873) + view.price
                    // For Beecoin entries this overwrites the prefixed price with a prefix plus
                    // numberOfCoins, so the later write is what shows.
                    if (view.isBeecoin) {
                        holder.itemView.findViewById<TextView>(ResourceIds.tv_price).text =
                                p.a(8874) + view.numberOfCoins
                    }
                }

                //Add onClickListener to the details
                holder.itemView.findViewById<TextView>(ResourceIds.tv_viewDetails).setOnClickListener(
                        TransactionClickListener(holder, view)
                )

                //Adjust layout parameter
                if (position == 0) {
                    (holder.itemView.layoutParams as RecyclerView.LayoutParams).topMargin = 8
                    // Assigning the same params again makes the view request a new layout, so the
                    // changed margin takes effect; margins are in pixels.
                    holder.itemView.layoutParams = holder.itemView.layoutParams
                }
                // A one-item list is both first and last, so its row gets a top and a bottom
                // margin of 8.
                if (position == items.lastIndex) {
                    (holder.itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin = 8
                    holder.itemView.layoutParams = holder.itemView.layoutParams
                } else {
                    (holder.itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin = 0
                    holder.itemView.layoutParams = holder.itemView.layoutParams
                }
            }
        }
    }

    /**
     * Implemented by the host; TransactionHistoryEventHandler is one implementation.
     */
    interface TransactionHistoryEvents {
        fun openDetails(position: Int, t: TransactionHistory)

        /**
         * To  load more items
         */
        fun loadMore()
    }

    /**
     * Backs the items property: ObservableProperty stores the value and calls afterChange after
     * each assignment.
     */
    private class ObservableItemsDelegate constructor(
            initialValue: List<TransactionHistory>,
            private val adapter: TransactionHistoryAdapter,
    ) : ObservableProperty<List<TransactionHistory>>(initialValue) {

        override fun afterChange(
                property: KProperty<*>,
                oldValue: List<TransactionHistory>,
                newValue: List<TransactionHistory>,
        ) {
            // Refreshes everything with no diff, so every visible row rebinds and no item
            // animations run.
            adapter.notifyDataSetChanged()
        }
    }
}
