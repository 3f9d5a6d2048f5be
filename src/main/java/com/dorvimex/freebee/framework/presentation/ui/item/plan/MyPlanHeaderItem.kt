package com.dorvimex.freebee.framework.presentation.ui.item.plan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.app_bar_with_background_medium.view.*

/**
 * The plan screen's header: its title, the notification icon kept current from the count, and the
 * two toolbar buttons, which run the premium and the coin action.
 */
class MyPlanHeaderItem(
    val title: String,
    val lifecycleOwner: LifecycleOwner,
    val onPremiumClick: ActionHolder,
    val onCoinClick: ActionHolder,
    val count: LiveData<Int?>
) : Item() {

    override fun getLayout(): Int = R.layout.app_bar_with_background_medium
    override fun getId(): Long = hashCode().toLong()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        view.toolbarTitle.text = title
        // The observer updates the header's notification icon from the count, which may be null.
        val observer = PlanNotificationObserver<Int>(view)
        // Pushed at once so the icon is right even while lifecycleOwner is not yet started and
        // LiveData holds back dispatch.
        observer.onChanged(count.value)
        // A new observer is added on each bind; each stays registered until lifecycleOwner is
        // destroyed.
        count.observe(lifecycleOwner, observer)
        // The close button runs the premium action and the notification button the coin action.
        view.toolbarClose.setOnClickListener { onPremiumClick.action() }
        view.toolbarNotif.setOnClickListener { onCoinClick.action() }
        view.setPadding(0, 0, 0, 0)
    }
}
