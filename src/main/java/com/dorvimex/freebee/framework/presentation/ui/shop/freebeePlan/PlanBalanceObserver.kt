/*
 * Reacts to balance results by refreshing the plan details fragment. Success and Error are handled
 * the same way. When the resource carries data, it is read as a Balance, its plan list is scanned
 * for the entry whose id equals the cached plan id, and the fragment's updatePlanViews is then
 * called. Loading, null data and any other state change nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.util.Resource

class PlanBalanceObserver<T>(
    private val viewModel: FreebeePlanDetailsFragment
): Observer<T> {
    override fun onChanged(t: T) {
        when(t as Resource<*>){
            is Resource.Loading->{

            }
            is Resource.Success->{
                // Null data skips the refresh entirely, so updatePlanViews runs only for results
                // that carry a payload.
                t.data?.let {
                    var balance:Long=-1
                    val planId = viewModel.viewModel.cache.planId()
                    val balanceList = (t.data as Balance).planList
                    if(!balanceList.isNullOrEmpty()){
                        balanceList.forEach {
                            if(it.id==planId){
                                balance = it.TotalUnusedAmount
                            }
                        }
                    }
                    viewModel.updatePlanViews()
                }

            }
            is Resource.Error->{

                // An error result that still carries data is handled exactly like a success.
                t.data?.let {
                    var balance:Long=-1
                    val planId = viewModel.viewModel.cache.planId()
                    val balanceList = (t.data as Balance).planList
                    if(!balanceList.isNullOrEmpty()){
                        balanceList.forEach {
                            if(it.id==planId){
                                balance = it.TotalUnusedAmount
                            }
                        }
                    }
                    viewModel.updatePlanViews()
                }

            }

            else -> {}
        }
    }
}
