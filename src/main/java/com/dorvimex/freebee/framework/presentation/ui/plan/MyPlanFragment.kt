/*
 * Shows the user's plan as a RecyclerView built from nested Groupie sections and drives two
 * MaterialDialogs from several LiveData streams. onActivityCreated attaches the adapter to
 * mainSection, fills the header, builds both dialogs, starts the product-list and svn requests,
 * and then attaches observers. observeData maps each svn result's subscription status onto
 * planSection. logoutDialog is a non-cancelable overlay shown while requests load, and
 * loadingDialog is the cancelable popup that header and plan items open on click. The dialogs must
 * be built before any observer fires, because logoutDialog is lateinit and every observer touches
 * it.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.datasource.network.model.response.ProductListResponseItem
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel
import com.dorvimex.freebee.framework.presentation.ui.item.plan.MyPlanHeaderItem
import com.dorvimex.freebee.framework.presentation.ui.item.plan.SubscribedPlanItem
import com.dorvimex.freebee.framework.presentation.ui.item.plan.TrialPlanItem
import com.dorvimex.freebee.util.ClickListener
import com.dorvimex.freebee.util.Resource
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import kotlinx.android.synthetic.main.dialog_add_call.view.*
import kotlinx.android.synthetic.main.fragment_my_plan.*
import kotlinx.coroutines.launch
import strings.p
import splitties.lifecycle.coroutines.coroutineScope

class MyPlanFragment : PlanBaseFragment() {

    val svnViewModel: SVNViewModel by viewModels()
    val myPlanViewModel: MyPlanViewModel by viewModels()
    /**
     * Set true for three of the four handled subscription statuses, and false for the remaining
     * one and on an svn error.
     */
    var isSubscribed = false
    /**
     * Nullable because it is built in onActivityCreated only when a context is present, so every
     * click handler and both dialog actions reach it through safe calls.
     */
    var loadingDialog: MaterialDialog? = null
    lateinit var logoutDialog: MaterialDialog
    /**
     * While this stays true, a successful svn result shows logoutDialog instead of dismissing it.
     */
    var shouldShowLoading = true
    val plans = ArrayList<FreebeePlan>()
    val productListings = ArrayList<ProductListResponseItem>()
    /**
     * Unwrapped with !! for the trial status, so it must be non-null whenever that status arrives.
     */
    var expiryTime: Long? = 0L
    /**
     * Only this section is added to the adapter, so updates to the four child sections placed in
     * it reach the list through it.
     */
    private val mainSection = Section()
    private val productSection = Section()
    private val planSection = Section()
    val paymentSection = Section()
    val emptySection = Section()

    fun observeData() {
        // The observer is registered against viewLifecycleOwner, so it is removed when the view is
        // destroyed even though the launch uses the fragment lifecycle's scope.
        lifecycle.coroutineScope.launch {
            svnViewModel.getSvn().observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Loading -> logoutDialog.show()
                    is Resource.Success -> {
                        if (shouldShowLoading) {
                            logoutDialog.show()
                        } else {
                            logoutDialog.dismiss()
                        }
                        // A Success without data throws here, and a status matching none of the
                        // four branches leaves planSection and isSubscribed as they were.
                        when (it.data!!.subscriptionStatus) {
                            // This branch and the third one build the same SubscribedPlanItem,
                            // while the fourth builds a TrialPlanItem that also takes expiryTime.
                            p.a(23429) -> {
                                isSubscribed = true
                                planSection.update(
                                    listOf(
                                        SubscribedPlanItem(
                                            it.data.svnId,
                                            it.data!!.expiryDate.toString(),
                                            ClickListener { loadingDialog?.show() }
                                        )
                                    )
                                )
                            }
                            // Clearing planSection means no plan card is shown for this status.
                            p.a(23428) -> {
                                isSubscribed = false
                                planSection.update(emptyList())
                            }
                            p.a(23427) -> {
                                isSubscribed = true
                                planSection.update(
                                    listOf(
                                        SubscribedPlanItem(
                                            it.data.svnId,
                                            it.data!!.expiryDate.toString(),
                                            ClickListener { loadingDialog?.show() }
                                        )
                                    )
                                )
                            }
                            p.a(23426) -> {
                                isSubscribed = true
                                planSection.update(
                                    listOf(
                                        TrialPlanItem(
                                            it.data.svnId,
                                            it.data!!.expiryDate.toString(),
                                            expiryTime!!,
                                            ClickListener { loadingDialog?.show() }
                                        )
                                    )
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        // An error is treated like the unsubscribed status, with the plan card
                        // removed and the blocking dialog released.
                        isSubscribed = false
                        planSection.update(emptyList())
                        logoutDialog.dismiss()
                    }
                    else -> {}
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new GroupAdapter is created each time this runs, which matches onDestroyView clearing
        // it.
        rv_myPlan.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                add(mainSection)
            }
        }
        // emptySection is emptied before it is placed last in mainSection.
        emptySection.clear()
        productSection.update(
            listOf(
                MyPlanHeaderItem(
                    p.a(286),
                    this,
                    onPremiumClick = ClickListener { loadingDialog?.show() },
                    onCoinClick = ClickListener { loadingDialog?.show() },
                    count = myPlanViewModel.userManager.badgeCount
                )
            )
        )
        // List order sets display order, with the header first, then the plan card, payment and
        // empty sections.
        mainSection.update(listOf(productSection, planSection, paymentSection, emptySection))

        // The local copy lets the null check smart-cast, since the context property can change
        // between reads.
        val context = context
        if (context != null) {
            loadingDialog = MaterialDialog.Builder(context)
                .customView(R.layout.dialog_add_call, false)
                .cancelable(true)
                .build()
            // Each of these three views only dismisses the popup.
            loadingDialog?.view?.dialog_close?.setOnClickListener { loadingDialog?.dismiss() }
            loadingDialog?.view?.container_premium?.setOnClickListener { loadingDialog?.dismiss() }
            loadingDialog?.view?.container_coin?.setOnClickListener { loadingDialog?.dismiss() }
            // A transparent window background lets the custom layout's own shape show.
            loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Being non-cancelable, this dialog can only be closed by the observers that call
            // dismiss.
            logoutDialog = MaterialDialog.Builder(requireActivity())
                .customView(R.layout.dialog_logout, false)
                .cancelable(false)
                .build()
        }

        myPlanViewModel.getProductListingWorkAround(p.a(288), p.a(289), p.a(290))
        // The returned LiveData is not used here; observeData calls getSvn again and observes the
        // value that call returns.
        svnViewModel.getSvn()
        // This observer and the svn observer share logoutDialog, so whichever stream leaves
        // Loading first dismisses it, even if the other is still loading.
        myPlanViewModel.productListLiveData.observe(viewLifecycleOwner, Observer { resource ->
            if (resource is Resource.Loading) {
                logoutDialog.show()
            } else {
                logoutDialog.dismiss()
            }
        })
        // A Success shows loadingDialog through ShowPrimaryDialogAction and an Error through
        // ShowSecondaryDialogAction, and other states are ignored.
        myPlanViewModel.manager.getBalance(true).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success<*> -> ShowPrimaryDialogAction(resource, this).invoke()
                is Resource.Error -> ShowSecondaryDialogAction(resource, this).invoke()
                else -> {
                }
            }
        })
        observeData()
        // Refresh runs after the balance observer is attached, so its result reaches that
        // observer.
        myPlanViewModel.manager.fetchFreshBalance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_plan, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter with the view, and onActivityCreated builds a fresh one when the
        // view comes back.
        rv_myPlan.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object
}
