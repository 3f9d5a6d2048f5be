/*
 * Dialog fragment shown after a coin transfer succeeds. It inflates its layout, then in
 * onActivityCreated sets up the toolbar, fills the amount and recipient from its arguments, and
 * wires two NavigationClickListener instances: one opens notifications and one returns to
 * MyBeeCoinFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import strings.p

class PasacoinSuccessFragment : BaseDialogFragment() {

    /**
     * Runs after onCreateView, so requireView() returns the inflated layout here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindNotificationIcon(requireView().findViewById(ResourceIds.toolbarNotif))
        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text= p.a(12655)
        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).visibility = View.GONE

        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener(
            NavigationClickListener(0,this)
        )

        // requireArguments() throws if no arguments bundle was set; a missing key gives null,
        // which leaves the TextView empty.
        val amount = requireArguments().getString(p.a(12657))
        val name = requireArguments().getString(p.a(12658))
        requireView().findViewById<TextView>(ResourceIds.tv_amount).text = amount
        requireView().findViewById<TextView>(ResourceIds.tv_receiptient).text = name

        requireView().findViewById<TextView>(ResourceIds.tv_desc5).setOnClickListener(
            NavigationClickListener(1,this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pasacoin_success, container, false)
    }

    /**
     * No view references are held in fields, so nothing beyond super needs clearing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
