/*
 * Handles a tap on a plan in the list. It logs two analytics events through the fragment, caches
 * the chosen plan through promoBeeViewModel.cacheMapper, then pushes FreebeePlanDetailsFragment at
 * position 1. Both branches cache the same split price and descriptive fields. Whether the plan is
 * available decides the flag passed to savePlan and whether its amounts and times are copied or
 * set to defaults.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.view.FreebeePlanItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.GroupieViewHolder
import strings.NativeUtils
import java.util.HashMap

class PlanItemClickListener(val tracker: FreebeePlanFragment): OnItemClickListener{
    override fun onItemClick(item: Item<GroupieViewHolder>, view: View) {
        // Only FreebeePlanItem entries may be in this adapter. Any other Item type throws
        // ClassCastException.
        val selectedGroupItem = item as FreebeePlanItem
        var map = HashMap<String, Any>()
        var planTitle = selectedGroupItem.plan.title
        map[NativeUtils.getString(30120)] = planTitle
        tracker.logEvent(NativeUtils.getString(30121), map)

        map[NativeUtils.getString(30122)] = NativeUtils.getString(30123)
        tracker.logEvent(NativeUtils.getString(30124), map)

        if (selectedGroupItem.plan.isAvail) {
            // The price and beeCoinCost must be non-null, and the price must contain the
            // NativeUtils separator, or planPriceSplit[1] throws. With separator S, the price
            // "aSb" caches "a" and "b". Any further parts are dropped.
            val price = selectedGroupItem.plan.price!!
            val planPriceSplit = price.split(NativeUtils.getString(30125))
            // The available branch passes true and copies the plan's amounts and its effective and
            // expiry times.
            tracker.promoBeeViewModel.cacheMapper.savePlan(selectedGroupItem.plan.id, selectedGroupItem.plan.title, planPriceSplit[0],
                    planPriceSplit[1],selectedGroupItem.plan.minute, selectedGroupItem.plan.valid, true, selectedGroupItem.plan.TotalInitialAmount,
                    selectedGroupItem.plan.TotalUnusedAmount, selectedGroupItem.plan.EffectiveTime, selectedGroupItem.plan.ExpireTime, selectedGroupItem.plan.provider,
                    selectedGroupItem.plan.terms, selectedGroupItem.plan.productDesc, selectedGroupItem.plan.countryAbbreviation, selectedGroupItem.plan.paymentProductCode,
                    selectedGroupItem.plan.beeCoinExchangeProductCode, selectedGroupItem.plan.beeCoinCost!!,
                    selectedGroupItem.plan.status, selectedGroupItem.plan.imageLink)
        } else {
            // This branch splits the price the same way and carries the same non-null
            // preconditions.
            val price = selectedGroupItem.plan.price!!
            val planPriceSplit = price.split(NativeUtils.getString(30125))
            // amounts and effective/expire times are left at their defaults for unavailable plans
            tracker.promoBeeViewModel.cacheMapper.savePlan(selectedGroupItem.plan.id, selectedGroupItem.plan.title, planPriceSplit[0],
                    planPriceSplit[1], selectedGroupItem.plan.minute, selectedGroupItem.plan.valid, false, 0L, 0L, null, null, selectedGroupItem.plan.provider,
                    selectedGroupItem.plan.terms, selectedGroupItem.plan.productDesc, selectedGroupItem.plan.countryAbbreviation, selectedGroupItem.plan.paymentProductCode,
                    selectedGroupItem.plan.beeCoinExchangeProductCode, selectedGroupItem.plan.beeCoinCost!!, selectedGroupItem.plan.status, selectedGroupItem.plan.imageLink)
        }

        // The details fragment is pushed only after savePlan has been called for this plan.
        tracker.pushFragmentAt(FreebeePlanDetailsFragment(),1)
    }
}
