/*
 * Turns a Resource of balance data into MyPlanFragment's plan list and screen sections, showing
 * logoutDialog while loading and dismissing it on a result. On Success it matches each plan in the
 * Balance against fragment.productListings by free_unit_type, copies the listing's name and flag
 * onto the plan, and keeps only matched plans. It then logs a joined description of those plans
 * and fills paymentSection with one BalanceItem and emptySection with one PlanListItem. Tapping a
 * plan in that list saves it to the cache and opens FreebeePlanDetailsFragment. productListings
 * must already be filled, for example by ProductListObserver, or no plan matches and the list
 * comes out empty.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import androidx.lifecycle.Observer
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.framework.presentation.ui.item.plan.BalanceItem
import com.dorvimex.freebee.framework.presentation.ui.item.plan.PlanListItem
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanDetailsFragment
import com.dorvimex.freebee.framework.presentation.ui.view.FreebeePlanItem
import com.dorvimex.freebee.util.ActionHolder
import com.dorvimex.freebee.util.GenericCallbackHolder
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils.text

/**
 * T is generic, but the Success branch casts data to Balance, so the observed LiveData must carry
 * a Balance.
 */
class PlanListObserver<T>(private val fragment: MyPlanFragment) : Observer<Resource<T>> {
    override fun onChanged(response: Resource<T>?) {
        when (response) {
            is Resource.Success -> {
                fragment.logoutDialog.dismiss()
                val hashMap: java.util.HashMap<String, Any>
                // A Success whose data or planList is null only dismisses the dialog: plans, both
                // sections and shouldShowLoading keep their previous state.
                if ((response.data as Balance?)?.planList != null) {
                    val list : MutableList<FreebeePlan> = mutableListOf()
                    val calls = (response.data as Balance).totalCall
                    val texts = (response.data as Balance).totalText
                    // expiryTime gets the same totalText value that is passed to BalanceItem
                    // below.
                    fragment.expiryTime = texts
                    // Clearing before the loop makes a repeated Success replace the list instead
                    // of appending to it.
                    fragment.plans.clear()
                    // This starting value survives only while the plan at index 0 has no listing.
                    // With plans A, B and C where B is unmatched, the result is A, separator, C.
                    // If A is unmatched, the result is this starting value, then B and C, each
                    // after a separator.
                    var planDescription = text(362)

                    // The loop iterates over a copy of planList, and the index is that copy's
                    // position, counting unmatched plans too.
                    for ((index,i) in (response.data as Balance).planList.toMutableList().withIndex()) {
                        i
                        // A unique match is preferred; otherwise the last match, with the filters loosened step by step
                        val listing = fragment.productListings.singleOrNull { it.free_unit_type == i.id
                                    && it.device_type.toLowerCase() == text(365)
                                    && it.status == text(363)
                        } ?: fragment.productListings.findLast { it.free_unit_type == i.id
                                && it.device_type.toLowerCase() == text(365)
                                && it.status == text(363)
                        } ?: fragment.productListings.singleOrNull { it.free_unit_type == i.id
                                    && it.device_type.toLowerCase() == text(365)
                        } ?:  fragment.productListings.findLast { it.free_unit_type == i.id
                                    && it.device_type.toLowerCase() == text(365)
                        } ?: fragment.productListings.singleOrNull { it.free_unit_type == i.id
                        } ?:  fragment.productListings.findLast { it.free_unit_type == i.id }

                        // A plan with no listing is left out of fragment.plans and out of the
                        // description.
                        if (listing != null) {

                            // This writes into the plan object taken from the Balance, so the same
                            // object now carries the listing's name and flag.
                            i.title = listing.product_name
                            i.imageLink = listing.country_flag

                            fragment.plans.add(i)
                            planDescription =
                                if (index == 0) {
                                    "${i.title}(${i.TotalUnusedAmount}${text(367)}"
                                } else planDescription + text(368) + "${i.title}(${i.TotalUnusedAmount}${text(367)}"
                        }
                    }
                    // The event carries the description built above and one fixed parameter.
                    hashMap = hashMapOf<String, Any>(text(369) to planDescription, text(370) to text(371))
                    fragment.logEvent(text(372),hashMap)


                    // The two branches differ only in BalanceItem's first number and in which
                    // dialog action it carries. Both pass the whole response and the same calls
                    // and texts values.
                    if (fragment.isSubscribed)
                        fragment.paymentSection.update(
                            listOf(
                                BalanceItem(
                                    70,
                                    ActionHolder(ShowPrimaryDialogAction(response, fragment)),
                                    calls, texts
                                )
                            )
                        )
                    else fragment.paymentSection.update(
                        listOf(
                            BalanceItem(
                                -66,
                                ActionHolder(ShowSecondaryDialogAction(response, fragment)),
                                calls, texts
                            )
                        )
                    )
                    // The PlanListItem receives fragment.plans as filled by the loop above.
                    fragment.emptySection.update(
                        listOf(
                            PlanListItem(
                                fragment.plans,
                                GenericCallbackHolder { holder ->
                                    if (holder is FreebeePlanItem) {
                                        // The click-time lookup uses the same six-step fallback
                                        // with text(401) and text(399) in place of text(365) and
                                        // text(363). It runs on productListings as they are at tap
                                        // time, so it can pick a different listing than the one
                                        // that gave the title.
                                        val listing = fragment.productListings.singleOrNull {
                                            it.free_unit_type == holder.plan.id
                                                    && it.device_type.toLowerCase() == text(401)
                                                    && it.status == text(399)
                                        } ?: fragment.productListings.findLast {
                                            it.free_unit_type == holder.plan.id
                                                    && it.device_type.toLowerCase() == text(401)
                                                    && it.status == text(399)
                                        } ?: fragment.productListings.singleOrNull {
                                            it.free_unit_type == holder.plan.id
                                                    && it.device_type.toLowerCase() == text(401)
                                        } ?: fragment.productListings.findLast {
                                            it.free_unit_type == holder.plan.id
                                                    && it.device_type.toLowerCase() == text(401)
                                        } ?: fragment.productListings.singleOrNull {
                                            it.free_unit_type == holder.plan.id
                                        } ?: fragment.productListings.findLast {
                                            it.free_unit_type == holder.plan.id
                                        }
                                        // The record combines the tapped plan's amounts and times
                                        // with the chosen listing's prices, codes, terms and flag,
                                        // plus a fixed text value and true.
                                        fragment.myPlanViewModel.cache.savePlan(
                                            holder.plan.id,
                                            holder.plan.title,
                                            text(403),
                                            listing!!.usd_eup.toString(),
                                            listing.credits.toString(),
                                            holder.plan.valid,
                                            true,
                                            holder.plan.TotalInitialAmount,
                                            holder.plan.TotalUnusedAmount,
                                            holder.plan.EffectiveTime,
                                            holder.plan.ExpireTime,
                                            holder.plan.provider,
                                            listing.terms_and_condition,
                                            listing.product_description,
                                            listing.country_abbreviation,
                                            listing.payment_product_code,
                                            listing.beecoin_exchange_product_code,
                                            listing.beecoin_cost,
                                            listing.status,
                                            listing.country_flag
                                        )
                                        // The event is logged after the save call returns and
                                        // before the details fragment is pushed.
                                        val map = hashMapOf<String, Any>(text(404) to text(405))
                                        fragment.logEvent(text(406),map)


                                        fragment.pushFragmentAt(FreebeePlanDetailsFragment(), 1)
                                    }
                                })
                        )
                    )
                    // The flag is cleared before observeData is called.
                    fragment.shouldShowLoading = false
                    fragment.observeData()
                }
            }
            is Resource.Error -> {
                // An Error dismisses the dialog but leaves the plan list and sections unchanged
                // and shows no message, unlike ProductListObserver.
                fragment.logoutDialog.dismiss()
                fragment.shouldShowLoading = false
            }
            is Resource.Loading -> {
                // Each Loading emission shows the dialog again; a Success or an Error dismisses it
                // in this observer.
                fragment.logoutDialog.show()
            }
            else -> {}
        }
    }
}
