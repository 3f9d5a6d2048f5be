/*
 * Shows the unread notification count. Any nonzero count is written into tv_count and
 * rl_notif_count is passed to m.a with true, while zero passes false.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R

class NotifCountObserver(
    private val activity: FreebeeHomeActivity
) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        if (value != 0) {
            m.a(activity.findViewById<RelativeLayout>(R.id.rl_notif_count), true)
            // For example, 7 becomes the text "7".
            activity.findViewById<TextView>(R.id.tv_count).text = value!!.toString()
        } else {
            m.a(activity.findViewById<RelativeLayout>(R.id.rl_notif_count), false)
        }
    }
}
