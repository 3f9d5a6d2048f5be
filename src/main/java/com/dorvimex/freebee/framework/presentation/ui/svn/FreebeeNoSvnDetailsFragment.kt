/*
 * Shows a screen for buying the plan when the user has no SVN number. The bottom navigation is
 * hidden while this screen's view exists. The screen fills in fixed texts and hides the tv_desc2
 * and tv_minMax fields. The buy button writes a value to the plan view model's cache and then
 * starts FreebeePlanPaymentActivity through activityLauncher. The string that activity returns
 * decides which screen or dialog comes next. The toolbar close button leaves the screen, and the
 * bell icon opens notifications.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanSuccessViewModel

class FreebeeNoSvnDetailsFragment : SvnFragmentBase(){
    companion object {

        fun newInstance()=FreebeeNoSvnDetailsFragment()
    }

    private val planViewModel: FreebeePlanSuccessViewModel by viewModels()


    /**
     * This is registered when the fragment is constructed, because the Activity Result API
     * requires registration before the fragment reaches the CREATED state. Only RESULT_OK results
     * are handled. A missing extras string is replaced by a fallback string before matching, and a
     * value that matches no branch does nothing.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                when (result.data?.extras?.getString(lfkodi.p.a(14510)) ?: lfkodi.p.a(14511)) {
                    lfkodi.p.a(14517) -> pushFragmentAt(BeeCoinFragment(), 1)
                    lfkodi.p.a(14515) -> showConfirmDialog(
                        UnitProvider,
                        null,
                        message = lfkodi.p.a(14516)
                    )
                    // This result leaves the user on this screen.
                    lfkodi.p.a(14518) -> {}
                    lfkodi.p.a(14520) -> pushFragmentAt(SvnSuccessFragment.newInstance(lfkodi.p.a(14521)), 1)
                    lfkodi.p.a(14519) -> pushFragmentAt(NotificationFragment(), 1)
                    lfkodi.p.a(14513) -> pushFragmentAt(SvnSuccessFragment.newInstance(lfkodi.p.a(14514)), 1)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bar is hidden here and shown again in onDestroyView. The two calls must stay paired,
        // or the bar remains hidden after the user leaves.
        setBottomNavVisible(false)

        return inflater.inflate(
            R.layout.fragment_freebee_no_svn_details ,
            container,
            false
        )

    }

    /**
     * This runs after onCreateView has returned the view, so each requireView() lookup below finds
     * an inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbarNotif = requireView().findViewById<ImageView>(ResourceIds.toolbarNotif)
        bindNotificationIcon(toolbarNotif)
        requireView().findViewById<ImageView>(ResourceIds.toolbarClose)
            .setOnClickListener {
                // This pops the activity's fragment back stack rather than a child stack, which
                // returns to the entry below this screen.
                requireActivity().supportFragmentManager.popBackStack()
            }

        toolbarNotif.setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text=lfkodi.p.a(13522)
        requireView().findViewById<TextView>(ResourceIds.tv_title).text=lfkodi.p.a(13524)
        requireView().findViewById<TextView>(ResourceIds.tv_descContent).text=getString(R.string.SVN_buy_Description)
        requireView().findViewById<TextView>(ResourceIds.tv_terms).text=getString(R.string.SVN_buy_term)
        requireView().findViewById<TextView>(ResourceIds.tv_mins).text=getString(R.string.SVN_Call_Minutes)
        requireView().findViewById<TextView>(ResourceIds.tv_desc2).visibility=View.GONE
        requireView().findViewById<TextView>(ResourceIds.tv_minMax).visibility=View.GONE
        requireView().findViewById<Button>(ResourceIds.btn_buy).setOnClickListener {
            // The cache is written before the payment activity is launched, so the value is
            // already stored when that activity starts.
            planViewModel.cache.save(lfkodi.p.a(12383))

            val intent = Intent(context, FreebeePlanPaymentActivity::class.java)
            activityLauncher.launch(intent, null)
        }
    }

    override fun onDestroyView() {
        setBottomNavVisible(true)
        super.onDestroyView()
    }

}
