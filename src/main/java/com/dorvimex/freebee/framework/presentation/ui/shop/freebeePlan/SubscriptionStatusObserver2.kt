/*
 * Reacts to a subscription-status Resource. On Success it reads subscriptionStatus from the SVN
 * data. For any of four NativeUtils strings, it passes svn_confirm_container with false and
 * planPage with true to m.a, then calls activity.showPlanPage(). A status matching none of the
 * four, and every Loading or Error emission, leaves the screen unchanged.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class SubscriptionStatusObserver2<T>(val activity: FreebeePlanPaymentActivity): Observer<T> {
    override fun onChanged(it: T) {
        when(it) {
            is Resource.Loading<*> -> {

            }
            is Resource.Success<*> -> {
                // Requires non-null data of type SVN. A null value fails the !! check, and a value
                // of another type throws ClassCastException.
                val svn = it.data!! as SVN
                // Each branch compares the status with a NativeUtils string by equality, and the
                // first match wins.
                when(svn.subscriptionStatus) {
                    // All four branches run the same three calls in the same order. A new status
                    // value needs another branch with those calls, or it falls through with no
                    // effect.
                    NativeUtils.getString(29536) -> {
                        m.a(activity.findViewById<ConstraintLayout>(ResourceIds.svn_confirm_container), false)
                        m.a(activity.findViewById<ConstraintLayout>(ResourceIds.planPage), true)
                        activity.showPlanPage()
                    }
                    NativeUtils.getString(29537) -> {
                        m.a(activity.findViewById<ConstraintLayout>(ResourceIds.svn_confirm_container), false)
                        m.a(activity.findViewById<ConstraintLayout>(ResourceIds.planPage), true)
                        activity.showPlanPage()
                    }
                    NativeUtils.getString(29538) -> {
                        m.a(activity.findViewById<ConstraintLayout>(ResourceIds.svn_confirm_container), false)
                        m.a(activity.findViewById<ConstraintLayout>(ResourceIds.planPage), true)
                        activity.showPlanPage()
                    }
                    NativeUtils.getString(29539) -> {
                        m.a(activity.findViewById<ConstraintLayout>(ResourceIds.svn_confirm_container), false)
                        m.a(activity.findViewById<ConstraintLayout>(ResourceIds.planPage), true)
                        activity.showPlanPage()
                    }
                }
            }
            is Resource.Error<*> -> {

            }
        }
    }

}
