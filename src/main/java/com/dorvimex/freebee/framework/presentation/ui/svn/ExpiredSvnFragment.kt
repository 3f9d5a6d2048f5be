/*
 * Shows the details screen for an expired SVN and hides the bottom navigation while its view
 * exists. It fills the toolbar and static texts, and observes the SVN fetched by SVNViewModel
 * through ExpiredSvnStatusObserver. The buy button saves a value in the plan view model's cache,
 * then starts FreebeePlanPaymentActivity through paymentLauncher. The string extra returned on
 * success picks the next screen, a confirm dialog or nothing. One ClickListener class serves all
 * three buttons and picks its action by the index it was built with.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanSuccessViewModel

class ExpiredSvnFragment : SvnSheetBase() {

    private val svnViewModel: SVNViewModel by viewModels()
    /**
     * Set in onCreateView to a non-cancelable dialog with the logout layout, and replaced each
     * time the view is recreated; it is null before the first onCreateView.
     */
    var dialog7: MaterialDialog? = null
    private val freebeePlanViewModel: FreebeePlanSuccessViewModel by viewModels()

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it is started, as registerForActivityResult requires. Only RESULT_OK is
     * handled. A missing extra falls back to the default string, and a value that matches no
     * branch does nothing.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.extras?.getString(lfkodi.p.a(15634)) ?: lfkodi.p.a(15635)
            // The first matching branch wins. Four branches push a screen at position 1, one shows
            // a confirm dialog, and one returns without doing anything.
            when (data) {
                lfkodi.p.a(15644) -> {
                    val subFragment = SvnSuccessFragment.newInstance(lfkodi.p.a(15645))
                    pushFragmentAt(subFragment, 1)
                    return@registerForActivityResult
                }
                lfkodi.p.a(15643) -> {
                    val subFragment = NotificationFragment()
                    pushFragmentAt(subFragment, 1)
                    return@registerForActivityResult
                }
                lfkodi.p.a(15642) -> {
                    return@registerForActivityResult
                }
                lfkodi.p.a(15641) -> {
                    val subFragment = BeeCoinFragment()
                    pushFragmentAt(subFragment, 1)
                    return@registerForActivityResult
                }
                lfkodi.p.a(15639) -> {
                    // UnitSupplier's invoke does nothing, so the callback passed to the dialog
                    // adds no action of its own.
                    showConfirmDialog(UnitSupplier, null, lfkodi.p.a(15640))
                    return@registerForActivityResult
                }
                lfkodi.p.a(15637) -> {
                    // Builds the same success screen as the first branch, but with a different
                    // argument, which the success screen uses to choose its total-amount text.
                    val subFragment = SvnSuccessFragment.newInstance(lfkodi.p.a(15638))
                    pushFragmentAt(subFragment, 1)
                    return@registerForActivityResult
                }
            }
        }
    }

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with onDestroyView, which shows the bottom navigation again once this view goes
        // away.
        setBottomNavVisible(false)
        val materialDialogBuilder = MaterialDialog.Builder(requireActivity())
        materialDialogBuilder.customView(R.layout.dialog_logout, false)
        materialDialogBuilder.cancelable(false)
        dialog7 = materialDialogBuilder.build()
        return inflater.inflate(R.layout.fragment_freebee_with_expired_svn_details, container, false)
    }

    /**
     * Runs after onCreateView, so requireView succeeds here. Every view lookup below throws if the
     * layout lacks the id.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbarNotif = requireView().findViewById<ImageView>(ResourceIds.toolbarNotif)
        bindNotificationIcon(toolbarNotif)
        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener(ClickListener(0, this))
        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener(ClickListener(1, this))
        val tv_title = requireView().findViewById<TextView>(ResourceIds.toolbarTitle)
        tv_title.setText(lfkodi.p.a(13184))
        val tv_desc = requireView().findViewById<TextView>(ResourceIds.tv_descContent)
        tv_desc.setText(getString(R.string.SVN_buy_Description))
        val tv_term = requireView().findViewById<TextView>(ResourceIds.tv_terms)
        tv_term.setText(getString(R.string.SVN_buy_term))
        val tv_min = requireView().findViewById<TextView>(ResourceIds.tv_mins)
        tv_min.setText(getString(R.string.SVN_Call_Minutes))

        // The observation is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // and is made again the next time the view is created.
        val svnStatusObserver = ExpiredSvnStatusObserver<Resource<SVN>>(this)
        svnViewModel.fetchSvn().observe(viewLifecycleOwner, svnStatusObserver)
        val button = requireView().findViewById<Button>(ResourceIds.btn_remainingBuy)
        button.setOnClickListener(ClickListener(2, this))
    }

    override fun onViewCleanup() {
    }

    override fun onDestroyView() {
        setBottomNavVisible(true)
        super.onDestroyView()
    }

    // 0: close, 1: open notifications, 2: start the plan payment
    class ClickListener(private val index: Int, private val target: Any) : android.view.View.OnClickListener {

        /**
         * The target is cast to ExpiredSvnFragment on use, so any other target throws
         * ClassCastException. An index outside 0 to 2 throws NullPointerException.
         */
        override fun onClick(v: android.view.View) {
            val activity: androidx.fragment.app.FragmentActivity
            val payIntent: android.content.Intent
            if (index == 0) {
                activity = (target as com.dorvimex.freebee.framework.presentation.ui.svn.ExpiredSvnFragment).requireActivity()
                // Pops the top entry of the activity's fragment back stack, which leaves this
                // screen.
                activity.supportFragmentManager.popBackStack()
            } else if (index == 1) {
                (target as com.dorvimex.freebee.framework.presentation.ui.svn.ExpiredSvnFragment).pushFragmentAt(
                    NotificationFragment(),
                    1
                )
            } else if (index == 2) {
                val fragment = target as com.dorvimex.freebee.framework.presentation.ui.svn.ExpiredSvnFragment
                // The value is saved before launch, so the cache already holds it when the payment
                // activity starts.
                fragment.freebeePlanViewModel.cache.save(lfkodi.p.a(19802))
                payIntent = android.content.Intent(
                    fragment.context,
                    FreebeePlanPaymentActivity::class.java
                )
                // The result comes back to the paymentLauncher callback above, with no launch
                // options.
                fragment.paymentLauncher.launch(payIntent, null)
            } else {
                throw java.lang.NullPointerException()
            }
        }
    }
}
