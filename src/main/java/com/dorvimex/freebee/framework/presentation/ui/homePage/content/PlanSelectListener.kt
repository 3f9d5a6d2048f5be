/*
 * Responds to a tap on a plan in a popup list by closing the popup, choosing the product that
 * belongs to the tapped plan, caching plan and product details through the cache repository and
 * pushing the plan details screen at position 1. The product search starts with free_unit_type
 * equal to the plan id, a device_type check and a status code, then drops the status and finally
 * the device check. Each singleOrNull step yields null when two or more products match, so the
 * lastOrNull after it picks the later one; for example, two matching active products give the
 * second.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.view.View
import android.widget.PopupWindow
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanDetailsFragment
import com.dorvimex.freebee.framework.presentation.ui.view.PlanDetailsItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import strings.NativeUtils

class PlanSelectListener(private val plansFragment: HomeContentFragment, private val popupWindow: PopupWindow):OnItemClickListener{
    override fun onItemClick(item: Item<*>, view: View) {
        popupWindow.dismiss()
        // The cast throws ClassCastException if the list holds any other item type.
        val planDetailsItem = item as PlanDetailsItem
        val plan = planDetailsItem.plan

        // These values are fetched once per click and shared by every filter below. Because &&
        // stops early, only a product whose free_unit_type matches but whose device_type is null
        // makes the search throw, with deviceKey as the message, instead of that product being
        // skipped.
        val activeStatusCode = NativeUtils.getString(18975)
        val deviceKey = NativeUtils.getString(18976)
        var deviceArgY = NativeUtils.getString(18977)
        var deviceArgX = NativeUtils.getString(18978)
        // Falls back from the most specific match (plan, device and status) to the plan id alone
        val product = plansFragment.productList.singleOrNull { it.free_unit_type == plan.id && com.android.tools.r8.a.c(it.device_type?: throw NullPointerException(deviceKey), deviceArgX, deviceArgY) && it.status == activeStatusCode }
            ?: plansFragment.productList.lastOrNull{ it.free_unit_type == plan.id && com.android.tools.r8.a.c(it.device_type?:throw NullPointerException(deviceKey), deviceArgX, deviceArgY) && it.status == activeStatusCode }
            ?: plansFragment.productList.lastOrNull{ it.free_unit_type == plan.id && com.android.tools.r8.a.c(it.device_type?:throw NullPointerException(deviceKey), deviceArgX, deviceArgY) }
            ?: plansFragment.productList.singleOrNull { it.free_unit_type == plan.id && com.android.tools.r8.a.c(it.device_type?:throw NullPointerException(deviceKey), deviceArgX, deviceArgY) }
            ?: plansFragment.productList.lastOrNull{ it.free_unit_type == plan.id && com.android.tools.r8.a.c(it.device_type?:throw NullPointerException(deviceKey), deviceArgX, deviceArgY) }
            ?: plansFragment.productList.singleOrNull { it.free_unit_type == plan.id }
            ?: plansFragment.productList.lastOrNull { it.free_unit_type == plan.id }
            ?: throw NullPointerException()


        plan.run {
            plansFragment.contactViewModel.cacheRepository.savePlan(id, title, NativeUtils.getString(18979), product.usd_eup.toString(), minute, valid, true, TotalInitialAmount, TotalUnusedAmount, EffectiveTime, ExpireTime, provider, product.terms_and_condition, product.product_description, product.country_abbreviation, product.payment_product_code, product.beecoin_exchange_product_code, product.beecoin_cost, product.status, imageLink)
        }
        plansFragment.pushFragmentAt(FreebeePlanDetailsFragment(),1)
    }

}
