/*
 * Handles a tap on a BeeCoin plan in BeeCoinFragment's list. It saves the plan to the cache, logs
 * an event, stores plan details on the fragment and launches FreebeePlanPaymentActivity through
 * the fragment's planResultLauncher. The cache and the fragment fields are written before the
 * launch, so they are in place when the payment result comes back.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import android.content.Intent
import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity
import com.dorvimex.freebee.framework.presentation.ui.view.BeecoinsPlanItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import strings.NativeUtils

internal class PlanClickListener(
    private val fragment: BeeCoinFragment) : OnItemClickListener{

    override fun onItemClick(item: Item<*>, view: View) {
        // This is an unchecked cast, so any other item type throws ClassCastException.
        // PlansObserver fills the adapter with BeecoinsPlanItem.
        val planItem = item as BeecoinsPlanItem
        val userCache = fragment.beeCoinsViewModel.cacheMapper
        val planId = planItem.plan.id
        val planDays = planItem.plan.validityInDays.toString()
        val planPrice = planItem.plan.price
        val planCredit = planItem.plan.credit
        val terms = planItem.plan.terms
        // The arguments are positional. Only the id, price, credit, days and terms come from the
        // plan; the rest are fixed strings, false, zeros or nulls.
        userCache.savePlan(
            planId,
            NativeUtils.getString(37249),
            NativeUtils.getString(37250),
            planPrice,
            planCredit,
            planDays,
            false,
            0L,
            0L,
            null,
            null,
            null,
            terms,
            null,
            null,
            null,
            null,
            0,
            null,
            null
        )
        val map = hashMapOf<String, Any>(
            NativeUtils.getString(37251) to NativeUtils.getString(37252),
        )
        // Joins the credit text with a fixed suffix to form the logged value.
        val creditStr = planItem.plan.credit + NativeUtils.getString(37253)
        map[NativeUtils.getString(37254)] = creditStr
        fragment.logEvent(
            NativeUtils.getString(37255),
            map
        )
        fragment.beeCoinsViewModel.cacheMapper.save(NativeUtils.getString(37256))

        val intent =
            Intent(fragment.context, FreebeePlanPaymentActivity::class.java)
        // These three fields hold the credit, price and validity days. The price is dereferenced
        // with !!, so a plan without a price throws NullPointerException before the launch.
        fragment.sourceId = planItem.plan.credit
        fragment.sourceName = planItem.plan.price!!
        fragment.sourceType = planItem.plan.validityInDays.toString()

        val data = planItem.plan.credit
        intent.putExtra(NativeUtils.getString(37257), data)

        // No launch options are passed; the result comes back to planResultLauncher's callback.
        fragment.planResultLauncher.launch(intent, null)

    }
}
