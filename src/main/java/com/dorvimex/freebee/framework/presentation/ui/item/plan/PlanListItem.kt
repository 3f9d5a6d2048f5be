/*
 * Shows a list of FreebeePlan values as a nested RecyclerView inside one outer row. On each bind
 * it wraps every plan in a FreebeePlanItem and puts them in a new Section. It then clears the
 * shared adapter and adds that section, so the adapter holds one section at a time. Clicks on
 * nested rows go through PlanItemClickListener2 to listener.callback. Two items are equal when
 * their plans lists are equal.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.presentation.ui.view.FreebeePlanItem
import com.dorvimex.freebee.util.GenericCallbackHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.myplan_plan_view.view.*

class PlanListItem(
    val plans: List<FreebeePlan>,
    val listener: GenericCallbackHolder<com.xwray.groupie.Item<*>>
): Item() {

    // Holds the section from the latest bind and stays null until the first bind.
    var section: Section? = null
    val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView

        val list = mutableListOf<com.xwray.groupie.Item<*>>()
        plans.forEach {
            list.add(FreebeePlanItem(it))
        }

        val recyclerView = view.rv_plan
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter1 = adapter
        val tempSection = Section(null, list)
        section = tempSection
        // The adapter is kept across binds, so without this call each rebind would add another
        // section and repeat every plan.
        adapter1.clear()
        adapter1.add(tempSection)
        recyclerView.adapter = adapter1
        adapter.setOnItemClickListener(PlanItemClickListener2(this))
    }

    override fun getLayout(): Int = R.layout.myplan_plan_view
    override fun getId(): Long = hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        if (other !is PlanListItem) {
            return false;
        }
        return isSameAs(other)
    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>?): Boolean {
        if (other !is PlanListItem) {
            return false;
        }
        return plans== other.plans
    }
}
