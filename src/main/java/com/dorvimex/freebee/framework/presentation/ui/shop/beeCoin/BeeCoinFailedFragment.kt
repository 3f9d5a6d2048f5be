/*
 * Dialog shown after a failed BeeCoin transaction. It reads the transaction details from its
 * arguments, picks a description text, logs an analytics event and wires the toolbar and buttons.
 * All of this runs in onActivityCreated, after onCreateView has inflated the layout, because every
 * step finds views through requireView. The close icon and the try button pop the back stack. The
 * choose text pops the back stack and then pushes a ChooseFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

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
import strings.NativeUtils

class BeeCoinFailedFragment : BaseDialogFragment(){
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).also {
            bindNotificationIcon(it)
        }
        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text = NativeUtils.getString(37808)
        // This is the same string as the toolbar title, and it becomes the event name passed to
        // logEvent below.
        val screenName = NativeUtils.getString(37808)
        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }
        // The five values are read by keys from NativeUtils. All five must be present:
        // transactionType is dereferenced with !! in the check below, and the other four are
        // dereferenced in the map. A missing one throws NullPointerException before the event is
        // logged or the buttons get listeners.
        val transactionType = arguments?.getString(NativeUtils.getString(37809))
        val amount = arguments?.getString(NativeUtils.getString(37810))
        val currency = arguments?.getString(NativeUtils.getString(37811))
        val reference = arguments?.getString(NativeUtils.getString(37812))
        val source = arguments?.getString(NativeUtils.getString(37813))

        // The match ignores case. A match shows a NativeUtils text, and any other type falls back
        // to the we_couldn_t_successfully_process string resource.
        if (transactionType!!.contains(NativeUtils.getString(37814), true)) {
            requireView().findViewById<TextView>(ResourceIds.tv_desc2).text = NativeUtils.getString(37816)
        } else {
            requireView().findViewById<TextView>(ResourceIds.tv_desc2).text =
                getString(R.string.we_couldn_t_successfully_process)
        }

        // Four values come from the arguments and two are fixed strings. The map is sent together
        // with screenName.
        val map = hashMapOf<String, Any>(
            NativeUtils.getString(37817) to amount!!,
            NativeUtils.getString(37818) to NativeUtils.getString(37819),
            NativeUtils.getString(37820) to currency!!,
            NativeUtils.getString(37821) to reference!!,
            NativeUtils.getString(37822) to NativeUtils.getString(37823),
            NativeUtils.getString(37824) to source!!
        )
        logEvent(screenName, map)

        requireView().findViewById<Button>(ResourceIds.btn_try).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        requireView().findViewById<TextView>(ResourceIds.tv_choose).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
            // The pop is requested before ChooseFragment.newInstance(true) is pushed at position
            // 2. popBackStack is asynchronous, so the pop takes effect when the fragment manager
            // next runs its pending transactions.
            pushFragmentAt(ChooseFragment.newInstance(true), 2)
        }
    }

    override fun onViewCleanup() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_buy_bee_coin_failed, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
