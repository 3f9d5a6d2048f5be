/*
 * Click handler shared by PasacoinSuccessFragment's views: kind 0 opens NotificationFragment, kind
 * 1 pushes MyBeeCoinFragment, and any other kind does nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.MyBeeCoinFragment
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import strings.p

/**
 * owner is cast to PasacoinSuccessFragment in both branches, so passing any other type throws
 * ClassCastException on click.
 */
class NavigationClickListener(private val kind:Int, private val owner:Any) :View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 ->{
                val fragment = owner as PasacoinSuccessFragment
                fragment.pushFragmentAt(NotificationFragment(),1)
            }
            1 ->{
                val fragment = owner as PasacoinSuccessFragment
                fragment.pushFragment(MyBeeCoinFragment(), 1, p.a(164))
            }
        }
    }
}
