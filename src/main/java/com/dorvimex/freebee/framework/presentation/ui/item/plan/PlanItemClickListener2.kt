/*
 * Forwards a click on a nested plan row to the owning PlanListItem's listener callback, passing
 * the clicked item.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class PlanItemClickListener2(val listItem: PlanListItem): OnItemClickListener {
    override fun onItemClick(item: Item<*>, view: View) {
        listItem.listener.callback.invoke(item)
    }
}
