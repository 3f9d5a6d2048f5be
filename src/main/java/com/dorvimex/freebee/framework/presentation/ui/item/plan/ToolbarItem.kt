/*
 * Binds a toolbar row with a title, a close button and a notification icon. m.a is called with the
 * close button and showClose, and, when showNotif is false, with the notification view and false.
 * When showNotif is true, the icon is picked from the current notifCount value, and a
 * PlanNotificationObserver for the view is registered with lifecycleOwner. Each button gets a
 * PlanItemClickListener holding this item.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.app_bar_with_background_medium.view.*
import unnamed.PlanItemClickListener

class ToolbarItem(
    val title: String,
    val lifecycleOwner: LifecycleOwner,
    val showNotif: Boolean = true,
    val showClose: Boolean = true,
    val closeAction: ActionHolder,
    val notifAction: ActionHolder,
    val notifCount: LiveData<Int>
) : Item() {
    
    override fun getLayout(): Int  = R.layout.app_bar_with_background_medium
    override fun getId(): Long = hashCode().toLong()


    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView

        with(view.toolbarTitle) {
            text = title
        }

        m.a(view.toolbarClose, showClose)

        if(showNotif) {
            with(view.toolbarNotif) {
                val count = notifCount.value
                // Only a count that is known and exactly zero gives the white icon. A null value,
                // as LiveData holds before anything is set, gives the red icon.
                if(count != null && count == 0) {
                    setImageResource(R.drawable.ic_notif_white)
                }else {
                    setImageResource(R.drawable.ic_notif_red)
                }
            }
            notifCount.observe(lifecycleOwner, PlanNotificationObserver<Int>(view))
        }else {
            m.a(view.toolbarNotif, showNotif)
        }

        // The integers 0 and 1 tell PlanItemClickListener which action was tapped: close or
        // notifications.
        view.toolbarClose.setOnClickListener(
            PlanItemClickListener(0, this)
        )
        view.toolbarNotif.setOnClickListener(
            PlanItemClickListener(1, this)
        )

        view.setPadding(0, 0, 0, 0)

    }

}
