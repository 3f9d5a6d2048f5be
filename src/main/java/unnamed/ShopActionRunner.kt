/*
 * Runs one of four shop actions, picked by the type given at construction, with the fragment cast
 * to ShopFragment in each of types 0 to 3. Each branch first records an event whose key, value and
 * name are decoded strings. After that, types 0 and 1 push a new fragment at slot 1, type 2
 * navigates to a WebFragment, and type 3 stops there. Types 0 and 1 log through the fragment's
 * logEvent, while types 1, 2 and 3 push events straight to the host activity's cleverTapInstance,
 * so the host must be a FreebeeHomeActivity. Any other type throws NullPointerException.
 */
package unnamed

import android.os.Bundle
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment
import com.dorvimex.freebee.framework.presentation.ui.webvViewPage.WebFragment
import strings.NativeUtils

class ShopActionRunner(private val type : Int, private val fragment: Any) : Function0<Unit> {
    override fun invoke() {
        when(type){
            // Type 0 logs the selection, stores the plan in the view model's cache, then opens the plan
            // screen at slot 1.
            0 -> {
                var hasMap = HashMap<String, Any>()
                hasMap[NativeUtils.decode(3721)] = NativeUtils.decode(3735)
                (fragment as ShopFragment).logEvent(NativeUtils.decode(3720), hasMap)

                // Every argument is a decoded constant apart from a false flag, two zero longs and
                // three trailing nulls, so each run stores the same plan.
                fragment.viewModel.cacheStore.savePlan(
                    NativeUtils.decode(3736),
                    NativeUtils.decode(3737),
                    NativeUtils.decode(3738),
                    NativeUtils.decode(3739),
                    NativeUtils.decode(3740),
                    NativeUtils.decode(3741),
                    false,
                    0L,
                    0L,
                    NativeUtils.decode(3742),
                    NativeUtils.decode(3743),
                    NativeUtils.decode(3744),
                    NativeUtils.decode(3745),
                    NativeUtils.decode(3746),
                    NativeUtils.decode(3747),
                    NativeUtils.decode(3748),
                    NativeUtils.decode(3749), null, null, null
                )

                fragment.pushFragmentAt(FreebeePlanFragment(), 1)
            }
            1 -> {
                val hashMap = HashMap<String, Any>()
                hashMap[NativeUtils.decode(3721)] = NativeUtils.decode(3728)
                (fragment as ShopFragment).logEvent(NativeUtils.decode(3720), hashMap)

                val hasMapParam = HashMap<String, Any>()
                hasMapParam[NativeUtils.decode(3729)] = NativeUtils.decode(3730)
                // A detached fragment, whose activity is null, or any host other than
                // FreebeeHomeActivity makes this cast throw.
                fragment.activity.let {
                    (it as FreebeeHomeActivity).cleverTapInstance
                }.let {
                    it.pushEvent(NativeUtils.decode(3731), hasMapParam)
                }
                // The second event reuses the same map with one key added, so it carries both the
                // first pair and this one.
                hasMapParam[NativeUtils.decode(3732)] = NativeUtils.decode(3733)
                fragment.activity.let {
                    (it as FreebeeHomeActivity).cleverTapInstance
                }.let {
                    it.pushEvent(NativeUtils.decode(3734), hasMapParam)
                }
                fragment.pushFragmentAt(BeeCoinFragment(), 1)
            }
            2 -> {
                val hasMap = HashMap<String, Any>()
                hasMap[NativeUtils.decode(3721)] = NativeUtils.decode(3724)
                (fragment as ShopFragment).activity.let {
                    (it as FreebeeHomeActivity).cleverTapInstance
                }.let {
                    it.pushEvent(NativeUtils.decode(3720), hasMap)
                }
                // The bundle gives the WebFragment a single decoded string argument before
                // navigateTo opens it at slot 1 with a third decoded argument.
                val bundle = Bundle()
                bundle.putString(NativeUtils.decode(3725), NativeUtils.decode(3726))
                val webFragment = WebFragment()
                webFragment.arguments = bundle
                fragment.navigateTo(webFragment, 1, NativeUtils.decode(3727))
            }
            // Only records the event; no navigation follows.
            3 -> {
                val hasMap = HashMap<String, Any>()
                hasMap[NativeUtils.decode(3721)] = NativeUtils.decode(3723)
                (fragment as ShopFragment).activity.let {
                    (it as FreebeeHomeActivity).cleverTapInstance
                }.let {
                    it.pushEvent(NativeUtils.decode(3720), hasMap)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
