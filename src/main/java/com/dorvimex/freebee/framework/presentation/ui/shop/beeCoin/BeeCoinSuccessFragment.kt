/*
 * Success screen shown after a BeeCoin purchase. It hides the toolbar close icon, shows the
 * purchased amount, logs an analytics event built from the arguments and routes three controls to
 * BuyFragment. Setup happens in onActivityCreated once the layout from onCreateView exists, since
 * each step looks views up with requireView.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.common.BaseLocationFragment
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import strings.NativeUtils

class BeeCoinSuccessFragment : BaseLocationFragment() {

    private val promoBeeViewModel: PromoBeeViewModel by viewModels()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).also {
            bindNotificationIcon(it)
        }
        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text = NativeUtils.getString(37398)
        val screenName = NativeUtils.getString(37398)
        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).visibility =
            View.GONE

        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener {
            pushFragmentAt( NotificationFragment(),1)
        }

        // success data
        val amount = requireArguments().getString(NativeUtils.getString(37400))
        // The amount is read with requireArguments, which throws IllegalStateException if there is
        // no arguments bundle at all. The other three values are read with arguments?. Currency,
        // reference and source are then required by the !! in the map, and a missing one throws
        // NullPointerException.
        val currency = arguments?.getString(NativeUtils.getString(37401))
        val reference = arguments?.getString(NativeUtils.getString(37402))
        val source = arguments?.getString(NativeUtils.getString(37403))

        // A null amount makes the TextView show empty text instead of failing.
        requireView().findViewById<TextView>(ResourceIds.tv_amount).text = amount

        // The amount entry is read back from tv_amount as a CharSequence, so the logged value
        // matches what the user sees. A missing amount therefore does not throw here, unlike the
        // other three argument values.
        val map = hashMapOf<String, Any>(
            NativeUtils.getString(37406) to requireView().findViewById<TextView>(ResourceIds.tv_amount).text,
            NativeUtils.getString(37407) to currency!!,
            NativeUtils.getString(37408) to reference!!,
            NativeUtils.getString(37409) to NativeUtils.getString(37410),
            NativeUtils.getString(37411) to NativeUtils.getString(37412),
            NativeUtils.getString(37413) to source!!
        )
        logEvent(screenName, map)

        // tv_desc5, btn_shop and btn_buy all do the same thing: each tap pushes a new BuyFragment
        // instance at position 2.
        requireView().findViewById<TextView>(ResourceIds.tv_desc5).setOnClickListener {
            pushFragmentAt(BuyFragment.newInstance(), 2)
        }

        requireView().findViewById<Button>(ResourceIds.btn_shop).setOnClickListener {
            pushFragmentAt(BuyFragment.newInstance(), 2)
        }

        requireView().findViewById<Button>(ResourceIds.btn_buy).setOnClickListener {
            pushFragmentAt(BuyFragment.newInstance(), 2)
        }
    }

    override fun onViewCleanup() {
    }

    companion object{

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_buy_bee_coin_success, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
