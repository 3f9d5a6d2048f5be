/*
 * Handles a tap on the payment button of FreebeePlanPaymentActivity. It pushes a CleverTap event
 * and then makes one of four calls, chosen by the activity's paymentMethod and the cached
 * planType(). When paymentMethod equals NativeUtils.a(33727), it either subscribes through
 * svnViewModel or requests a purchase through paasViewModel. Otherwise it asks paasViewModel for a
 * payment URL. Each branch then observes the matching LiveData with the activity as lifecycle
 * owner, so results reach the observer only while the activity is active.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.view.View
import com.clevertap.android.sdk.CleverTapAPI
import strings.NativeUtils

class PaymentButtonClickListener (val activity: FreebeePlanPaymentActivity) : View.OnClickListener{

    override fun onClick(p0: View?) {

        if(activity.paymentMethod == NativeUtils.a(33727)){

            val params = hashMapOf<String, Any>(NativeUtils.a(33729) to NativeUtils.a(33730))

            CleverTapAPI.getDefaultInstance(activity)!!.pushEvent(NativeUtils.a(33729), params)

            when(activity.userCache.planType()){

                NativeUtils.a(33728) ->{

                    activity.svnViewModel.subscribe(activity.userCache.session.user_min, NativeUtils.a(33731))

                    activity.svnViewModel.svnPendingResult.observe(activity, PaymentStatusObserver2(activity))

                }
                else ->{

                    activity.paasViewModel.requestPurchase(activity.userCache.session.user_min, NativeUtils.a(33734), NativeUtils.a(33735))

                    activity.paasViewModel.getPurchaseResult().observe(activity, PaymentCompleteObserver(activity))
                }
            }
        }else{

            val params = hashMapOf<String, Any>(NativeUtils.a(33729) to NativeUtils.a(33736))

            CleverTapAPI.getDefaultInstance(activity)!!.pushEvent(NativeUtils.a(33729), params)

            when(activity.userCache.planType()){

                NativeUtils.a(33728) ->{

                    // For this plan type the amount, currency and phone all come from fixed
                    // strings. The other branch takes them from userCache and the activity.
                    activity.paasViewModel.requestPaymentUrl(NativeUtils.a(33737), NativeUtils.a(33738), NativeUtils.a(33739))
                }
                else ->{

                    activity.paasViewModel.requestPaymentUrl(activity.userCache.price(), activity.userCache.currency(), activity.userPhone)
                }
            }

            activity.paasViewModel.getPaymentUrl().observe(activity, PaymentUrlObserver(activity))
        }
    }

}
