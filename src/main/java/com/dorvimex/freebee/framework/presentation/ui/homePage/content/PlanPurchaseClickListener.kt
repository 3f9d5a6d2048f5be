/*
 * Handles a click by taking the first entry of the fragment's plans, finding a product for that
 * plan in the fragment's product list, saving plan and product fields together through the cache
 * repository and then pushing the plan details screen at position 1. The product search tries a
 * match on both free_unit_type and a device_type check first, then free_unit_type alone.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanDetailsFragment
import strings.NativeUtils

class PlanPurchaseClickListener(private val fragment: HomeContentFragment): View.OnClickListener{
    override fun onClick(v: View?) {

        val plans = fragment.plans
        // Throws IndexOutOfBoundsException when plans is empty.
        val plan = plans[0].plan
        // firstOrNull takes the first matching product; when none matches it falls through to
        // the plan-id-only match, and then to the exception.
        val product = fragment.productList.firstOrNull { it.free_unit_type == plan.id && com.android.tools.r8.a.c(it.device_type?: throw NullPointerException(NativeUtils.getString(19202)), NativeUtils.getString(19200), NativeUtils.getString(19201)) }
            ?: fragment.productList.firstOrNull { it.free_unit_type == plan.id }
            ?: throw NullPointerException()

        // Plan fields are read inside run, while price, terms and product codes come from the
        // matched product; the price is stored as text.
        plan.run {
            fragment.contactViewModel.cacheRepository.savePlan(id, title, NativeUtils.getString(19203), product.usd_eup.toString(), minute, valid, true, TotalInitialAmount, TotalUnusedAmount, EffectiveTime, ExpireTime, provider, product.terms_and_condition, product.product_description, product.country_abbreviation, product.payment_product_code, product.beecoin_exchange_product_code, product.beecoin_cost, product.status, imageLink)
        }
        fragment.pushFragmentAt(FreebeePlanDetailsFragment(),1)
    }
}
