/*
 * Routes toolbar taps by the index given at construction: 0 pops the activity's back stack, 1
 * pushes a NotificationFragment through pushFragmentAt, other values do nothing. The target is
 * cast to SettingsFragment on each click.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment

class ToolbarClickListener: View.OnClickListener {
    private val index: Int
    private val target: Any

    constructor(index: Int, target: Any){
        this.index = index
        this.target = target
    }

    // 0: close button, 1: notifications button
    override fun onClick(view: View?) {
        when(index){
            0 -> {
                var fragmentManager = (target as SettingsFragment).requireActivity().supportFragmentManager
                fragmentManager.popBackStack()
            }
            1 -> (target as SettingsFragment).pushFragmentAt(NotificationFragment(), 1)
        }
    }

}
