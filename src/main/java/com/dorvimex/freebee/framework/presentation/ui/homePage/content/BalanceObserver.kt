/*
 * Turns a balance result into the fragment's minute and SMS totals and its list of plan rows, then
 * asks the fragment to redraw them. On success, each plan is matched against fragment.productList
 * to copy in a product name and flag image. ProductListObserver fills that list before registering
 * this observer. On error, any plans carried with the error are shown unchanged.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.framework.presentation.ui.view.PlanDetailsItem
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class BalanceObserver<T> (val fragment: HomeContentFragment) : Observer<T> {
    override fun onChanged(t: T) {
        when(t){
            is Resource.Success<*> -> {
                // A null balance or a null total counts as 0.
                fragment.minutesBalance = (t.data as Balance?)?.totalCall?:0L
                fragment.smsBalance = t.data?.totalText?:0L

                // With no plan list, fragment.plans keeps its previous value, but the refresh
                // below still runs.
                t.data?.planList?.let { list ->


                    // Pick the product entry for each plan, preferring a unique match on device type and status


                    val proudctListResponse  = fragment.productList

                    val tempList = arrayListOf<PlanDetailsItem>()
                    // The fallback order for each plan is a unique match on plan id, device type
                    // and status, else the last such match, then the same two steps on id and
                    // device type, then on id alone. For example, if two entries match on all
                    // three fields, singleOrNull returns null and lastOrNull picks the later one.
                    // A plan with no entry for its id is left out of tempList.
                    list.forEach { plan ->
                        (proudctListResponse.singleOrNull{ it.free_unit_type ==plan.id &&
                                it.device_type.toUpperCase() == NativeUtils.a(17975)
                                &&
                                it.status == NativeUtils.a(17973)
                        }
                            ?:proudctListResponse.lastOrNull{ it.free_unit_type ==plan.id &&
                                    it.device_type.toUpperCase() == NativeUtils.a(17975)
                                    &&
                                    it.status == NativeUtils.a(17973)
                            }
                            ?:proudctListResponse.singleOrNull{ it.free_unit_type ==plan.id &&
                                    it.device_type.toUpperCase() == NativeUtils.a(17975)
                            }
                            ?:proudctListResponse.lastOrNull{ it.free_unit_type ==plan.id &&
                                    it.device_type.toUpperCase() == NativeUtils.a(17975)
                            }
                            ?:proudctListResponse.singleOrNull{ it.free_unit_type ==plan.id }
                            ?:proudctListResponse.lastOrNull{ it.free_unit_type==plan.id }
                                )?.let {
                                // This changes the plan object itself before wrapping it, so the
                                // same instance inside the balance data is changed too.
                                plan.title = it.product_name
                                plan.imageLink = it.country_flag
                                tempList.add(PlanDetailsItem(plan))
                            }

                    }
                    fragment.plans = tempList

                }

                fragment.refreshBalanceAndPlans()
            }

            is Resource.Error<*> -> {
                fragment.minutesBalance = (t.data as Balance?)?.totalCall?:0L
                fragment.smsBalance = t.data?.totalText?:0L

                // Unlike success, every plan is kept, with no product lookup.
                t.data?.planList?.let { list ->

                    val tempList = arrayListOf<PlanDetailsItem>()
                    list.forEach {
                        tempList.add(PlanDetailsItem(it))
                    }
                    fragment.plans = tempList

                }
                fragment.refreshBalanceAndPlans()
            }

            is Resource.Loading<*> -> { }
        }
    }
}
