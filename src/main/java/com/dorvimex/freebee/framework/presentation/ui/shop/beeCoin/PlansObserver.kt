/*
 * Rebuilds BeeCoinFragment's plan list each time a Success result arrives. It clears the adapter
 * and converts each result entry into a BeecoinsPlan, turning credits and usd_eup into strings. It
 * then adds one BeecoinsPlanItem per plan. Error, Loading and null results keep the current list.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import androidx.lifecycle.Observer
import com.dorvimex.freebee.business.data.domain.BeecoinsPlan
import com.dorvimex.freebee.framework.datasource.network.model.response.BeecoinsResponse
import com.dorvimex.freebee.framework.presentation.ui.view.BeecoinsPlanItem
import com.dorvimex.freebee.util.Resource

internal class PlansObserver(private val fragment: BeeCoinFragment) : Observer<Resource<BeecoinsResponse>?> {

    override fun onChanged( listResource: Resource<BeecoinsResponse>?) {
        when (listResource) {
            is Resource.Success -> {
                fragment.adapter.clear()
                val list = ArrayList<BeecoinsPlan>()

                // Success must carry data: a null data throws NullPointerException after the
                // adapter has already been cleared, which leaves the list empty.
                for (plans in listResource.data!!.result) {
                    val plan = BeecoinsPlan(
                        plans.product_code,
                        plans.credits.toString(),
                        plans.usd_eup.toString(),
                        plans.terms_and_condition,
                        plans.validity,
                    )
                    list.add(plan)
                }
                // The helper receives the list and a PlanCreditComparator only when there are two
                // or more plans. The adapter is then filled in the list's order after that call.
                if(list.size > 1)
                com.google.android.gms.tasks.m.a(list, PlanCreditComparator())

                for (plans in list) {
                    fragment.adapter.add(BeecoinsPlanItem(plans))
                }

            }
            is Resource.Error -> {

            }
            is Resource.Loading -> {

            }
            else -> {}
        }
    }
}
