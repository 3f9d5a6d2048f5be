/*
 * Shows the plan error screen as a BaseDialogFragment. onCreateView inflates the layout, and
 * onActivityCreated, which runs once the view exists, sets the toolbar title and attaches click
 * listeners. The toolbar close and notification icons share one ErrorToolbarClickListener class,
 * told apart by an index. The retry button and the choose text use DismissFragmentClickListener
 * with indexes 0 and 1.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import strings.NativeUtils
import unnamed.DismissFragmentClickListener

class PlanErrorFragment : BaseDialogFragment() {

    init {

        // The adapter is created but never attached to a list.
        GroupAdapter<GroupieViewHolder>()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpNotification(requireView().findViewById(ResourceIds.toolbarNotif))
        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text = NativeUtils.a(30608)

        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener(ErrorToolbarClickListener(this, 0))
        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener(ErrorToolbarClickListener(this, 1))

        requireView().findViewById<Button>(ResourceIds.btn_try).setOnClickListener(DismissFragmentClickListener(0, this))
        requireView().findViewById<TextView>(ResourceIds.tv_choose).setOnClickListener(DismissFragmentClickListener(1, this))

    }

    /**
     * fragment is typed Any and cast to PlanErrorFragment on each click, so any other object fails
     * with ClassCastException. Index 0 pops the back stack, 1 pushes NotificationFragment, and any
     * other index throws NullPointerException.
     */
    class ErrorToolbarClickListener(val fragment : Any, private val index: Int) : View.OnClickListener{

        override fun onClick(p0: View?) {

            when(index){

                0 -> {

                    // fragmentManager is null when the fragment is not attached, and the safe call
                    // then skips the pop.
                    val prev = (fragment as PlanErrorFragment).fragmentManager

                    prev?.popBackStack()
                }
                1 -> (fragment as PlanErrorFragment).pushFragmentAt(NotificationFragment(), 1)

                else -> throw NullPointerException()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_freebee_plan_error, container, false)

    }
}
