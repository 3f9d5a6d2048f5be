/*
 * Shows a grid of content entries inside one Groupie row. Each bind refills this row's own
 * GroupAdapter from wtbList and attaches it to the rv_rewards list in a three-column grid. A tap
 * on any entry hands that entry's content to the openWTB callback.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.whatthebuzz.item

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardWbtViewModel
import com.dorvimex.freebee.framework.presentation.ui.view.ContentItem
import com.dorvimex.freebee.util.ContentCallbackHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.rewards_list_item.view.*

@Keep
data class WTBListItem (

    val context: Context,
    val activity: FragmentActivity,
    val openWTB: ContentCallbackHolder = ContentCallbackHolder({ }),
    val wtbList: List<ContentItem>,
    val viewModel: PromoRewardWbtViewModel

) : Item() {


    // Each row instance holds its own nested adapter, and every bind reuses it rather than
    // creating a new one.
    val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    // The id comes from the data-class hashCode, so two items built from equal properties get the
    // same id.
    override fun getId() = hashCode().toLong()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val itemView = viewHolder.itemView
        setupView(wtbList,itemView)
        // Padding is reset after setup, so the row never keeps padding from its layout or from an
        // earlier bind.
        itemView.setPadding(0, 0, 0, 0)
    }
    private fun setupView(wtbList: List<ContentItem>, view: View) {
        adapter.apply {
            // Clearing first keeps repeated binds of the same row from stacking duplicate copies
            // of wtbList.
            clear()
            addAll(wtbList)
            // The cast to ContentItem holds because only wtbList entries, all ContentItem, are
            // ever added to this adapter.
            setOnItemClickListener{ item, _ ->
                openWTB.callback((item as ContentItem).content)
            }

        }
        view.rv_rewards.adapter = adapter
        // A fresh three-column grid is set on each bind; for example, seven entries lay out as
        // rows of 3, 3 and 1.
        view.rv_rewards.layoutManager = GridLayoutManager(context, 3)
    }

    override fun getLayout() = R.layout.rewards_list_item
}
