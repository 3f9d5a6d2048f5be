/*
 * Shows a shop screen that lists plans in a RecyclerView, split into one tab for products whose
 * country_abbreviation equals phCode and another tab for all other products. onActivityCreated
 * wires up the toolbar, the back key and the tab buttons, starts the product, promo, SVN and
 * balance requests, and observes the LiveData each one returns. observeBalance sorts the balance
 * plans into philPlans and worldPlans. populatePlans then matches productListItems against one of
 * those lists by free_unit_type to build each FreebeePlanItem row. A row shows usage figures only
 * if the matching balance plan is already in those lists when populatePlans runs.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.datasource.network.model.response.ProductListResponseItem
import com.dorvimex.freebee.framework.datasource.network.model.response.PromoList
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanViewModel
import com.dorvimex.freebee.framework.presentation.ui.shop.PaasViewModel
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.PromoBeeViewModel
import com.dorvimex.freebee.framework.presentation.ui.view.FreebeePlanItem
import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.util.toLiveData
import com.dorvimex.freebee.util.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_freebee_plan.*
import strings.NativeUtils

/**
 * The layout views are reached through Kotlin synthetic properties, so they can only be used
 * between onCreateView and onDestroyView.
 */
class FreebeePlanFragment : HiltPlanDialog() {

    /**
     * Both dialogs are built in onActivityCreated, and reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aboutDialog: MaterialDialog
    lateinit var logoutDialog: MaterialDialog

    /**
     * The adapter is a field, so it outlives the fragment's view; onDestroyView detaches it from
     * rv_plan.
     */
    val groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    /**
     * philPlans and worldPlans are filled by observeBalance and read by populatePlans to find
     * balance data for each product.
     */
    private val philPlans: MutableList<FreebeePlan> = mutableListOf()
    private val worldPlans: MutableList<FreebeePlan> = mutableListOf()
    /**
     * This is a snapshot of every row in the world tab, refilled each time populatePlans(false)
     * runs.
     */
    val selectedItems: MutableList<FreebeePlanItem> = mutableListOf()

    val promoBeeViewModel: PromoBeeViewModel by viewModels()

    var promoList: ArrayList<PromoList.promolistdata.productlist> = arrayListOf()
    var filteredPromoList: ArrayList<PromoList.promolistdata.productlist> = arrayListOf()

    private val paasViewModel: PaasViewModel by viewModels()
    private val svnViewModel: SVNViewModel by viewModels()
    private val myPlanViewModel: MyPlanViewModel by viewModels()

    /**
     * populatePlans reads this list, but nothing in this class writes to it.
     */
    var productListItems: ArrayList<ProductListResponseItem> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_freebee_plan, container, false
        )
    }

    /**
     * Shows either the content group or the loading group, never both.
     */
    private fun setLoadingState(isLoading: Boolean) {
        group_content.visible(!isLoading)
        group_loading.visible(isLoading)
    }

    /**
     * Rebuilds groupAdapter from productListItems. isPh = true keeps products whose
     * country_abbreviation equals phCode; false keeps all the rest. Each product is matched to a
     * balance plan whose id equals its free_unit_type. With a match, the row takes that plan's
     * amounts and times and is flagged promoPlan. Example: initial 500 and unused 120 give 500/120
     * and true. Without a match, the row keeps 0, 0, defaultText and false.
     */
    fun populatePlans(isPh: Boolean) {

        val pricePrefix = NativeUtils.a(30522)
        val validitySuffix = NativeUtils.a(30523)
        val creditsSuffix = NativeUtils.a(30524)
        val phCode = NativeUtils.a(30525)
        val defaultText = NativeUtils.a(30526)

         if (isPh) {
            // The Ph branch clears only the adapter, so selectedItems keeps what the last world
            // build put there.
            groupAdapter.clear()

            for (i in productListItems) {
                if (i.country_abbreviation == phCode) {
                    var effectiveTime = defaultText
                    var initialAmount = 0L
                    var remaining = 0L
                    var expiryTime = defaultText
                    var promoPlan = false

                    // map is used only for its side effects, so if several balance plans share the
                    // same id, the last one wins.
                    philPlans.filter { pln ->
                        return@filter i.free_unit_type == pln.id
                    }.map { o ->
                        effectiveTime = o.EffectiveTime!!
                        initialAmount = o.TotalInitialAmount
                        remaining = o.TotalUnusedAmount
                        expiryTime = o.ExpireTime!!
                        promoPlan = true
                    }

                    val plan = FreebeePlan(
                        i.payment_product_code,
                        R.drawable.ic_temp_flag,
                        i.product_name,
                        "${i.credits}$creditsSuffix",
                        "${i.validity}$validitySuffix",
                        promoPlan,
                        pricePrefix + i.usd_eup,
                        initialAmount,
                        remaining,
                        effectiveTime,
                        expiryTime,
                        null,
                        i.country_abbreviation,
                        i.product_description,
                        i.terms_and_condition,
                        i.payment_product_code,
                        i.beecoin_exchange_product_code,
                        i.beecoin_cost,
                        i.status,
                        i.country_flag

                    )
                    groupAdapter.add(FreebeePlanItem(plan))

                }
            }
        } else {
            // Only this branch resets selectedItems before refilling it below.
            selectedItems.clear()
            groupAdapter.clear()

            for (i in productListItems) {

                if (i.country_abbreviation != phCode) {
                    var effectiveTime = defaultText
                    var initialAmount = 0L
                    var remaining = 0L
                    var expiryTime = defaultText
                    var promoPlan = false

                    worldPlans.filter { pln ->
                        return@filter i.free_unit_type == pln.id
                    }.map { o ->
                        effectiveTime = o.EffectiveTime!!
                        initialAmount = o.TotalInitialAmount
                        remaining = o.TotalUnusedAmount
                        expiryTime = o.ExpireTime!!
                        promoPlan = true
                    }

                    val plan = FreebeePlan(
                        i.payment_product_code,
                        R.drawable.ic_temp_flag,
                        i.product_name,
                        "${i.credits}$creditsSuffix",
                        "${i.validity}$validitySuffix",
                        promoPlan,
                        pricePrefix + i.usd_eup,
                        initialAmount,
                        remaining,
                        effectiveTime,
                        expiryTime,
                        null,
                        i.country_abbreviation,
                        i.product_description,
                        i.terms_and_condition,
                        i.payment_product_code,
                        i.beecoin_exchange_product_code,
                        i.beecoin_cost,
                        i.status,
                        i.country_flag
                    

                    )
                    groupAdapter.add(FreebeePlanItem(plan))
                }
            }
            // The cast holds because the loop above adds only FreebeePlanItem rows to the adapter.
            for (i in 0 until groupAdapter.itemCount) {
                selectedItems.add(groupAdapter.getItem(i) as FreebeePlanItem)
            }

            // setText notifies every TextWatcher on edt_search, including the PlanSearchWatcher
            // added in onActivityCreated.
            edt_search.setText(defaultText)
        }
        // The click listener and the adapter are attached again on every call, so the newest
        // listener replaces the old one.
        groupAdapter.setOnItemClickListener(PlanItemClickListener(this))
        rv_plan.run {
            adapter = groupAdapter
        }
    }

    fun observeBalance() {
        // getBalance(false) returns a LiveData that is observed for the lifetime of the view. Each
        // Success result rebuilds the lists and the rows.
        with(promoBeeViewModel.manager.getBalance(false)) {
            this.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Loading<*> -> {
                        setLoadingState(true)
                    }
                    is Resource.Success<*> -> {
                        setLoadingState(false)
                        // If a Success result has no planList, the loading state is cleared but
                        // the current rows stay as they are.
                        if (it.data?.planList != null) {

                            philPlans.clear()
                            worldPlans.clear()

                            // Country codes are upper-cased before the comparison. A plan whose
                            // countryAbbreviation is null goes to worldPlans.
                            it.data.planList.forEach { plan ->
                                if (plan.countryAbbreviation?.toUpperCase() == NativeUtils.a(29168)) {
                                    philPlans.add(plan)
                                } else {
                                    worldPlans.add(plan)
                                }
                            }

                            // An empty session country is treated like the matching country, so
                            // the Ph rows are built.
                            if (promoBeeViewModel.cacheMapper.getSession().user_country.length == 0) {
                                populatePlans(true)
                            } else {
                                if (promoBeeViewModel.cacheMapper.getSession().user_country.toUpperCase() == NativeUtils.a(29168)) {
                                    populatePlans(true)
                                } else {
                                    populatePlans(false)
                                }
                            }
                        }
                    }
                    is Resource.Error<*> -> {
                        setLoadingState(false)
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * isPhTab shows or hides the search group. It enables btn_phil and disables btn_world, or the
     * other way round, and gives them opposite bold styles and colours.
     */
    fun setTabSelected(isPhTab: Boolean) {
        group_search.visible(isPhTab)

        btn_phil.isEnabled = isPhTab
        btn_world.isEnabled = !isPhTab
        btn_phil.setTypeface(
            null,
            if (isPhTab) Typeface.NORMAL else Typeface.BOLD
        )
        btn_world.setTypeface(
            null,
            if (isPhTab) Typeface.BOLD else Typeface.NORMAL
        )
        btn_phil.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isPhTab) R.color.colorGray else R.color.freeBeeHoney
            )
        )
        btn_world.setTextColor(
            requireContext().getColor(
                if (isPhTab) R.color.freeBeeHoney else R.color.colorGray
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupNotificationIcon(toolbarNotif)

        // An empty country, or one equal to NativeUtils.a(30534), selects with false. Any other
        // country selects with true unless it equals NativeUtils.a(30535). These comparisons are
        // case-sensitive.
        if (promoBeeViewModel.cacheMapper.getSession().user_country == NativeUtils.a(30534)
            || promoBeeViewModel.cacheMapper.getSession().user_country.isEmpty()
        ) {
            setTabSelected(false)
        } else {
            setTabSelected(promoBeeViewModel.cacheMapper.getSession().user_country != NativeUtils.a(30535))
        }
        toolbarTitle.text = NativeUtils.a(30537)
        toolbarClose.setOnClickListener {
            navigateTo(ShopFragment(), 1, NativeUtils.a(28502))
        }

        toolbarNotif.setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)

        }

        // The root view must be focusable and focused to receive key events, so the back-key
        // listener below can catch KEYCODE_BACK.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) { // back key returns to the shop page
                navigateTo(ShopFragment(), 1, NativeUtils.a(29036))
                return@setOnKeyListener true
            }
            false
        }

        // populate mobile number
        "+${promoBeeViewModel.cacheMapper.getSession().user_min}".also {
            tv_mobileNumber.text = it
        }

        promoBeeViewModel.getPromoList()
        with(promoBeeViewModel.promoResult) {

            // The observer is given the fragment itself so it can reach the fragment's fields.
            observe(viewLifecycleOwner, ClearListsObserver<Any>(this@FreebeePlanFragment))

        }

        aboutDialog = MaterialDialog.Builder(requireContext())
            .customView(R.layout.dialog_about_svn, false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()

        logoutDialog = MaterialDialog.Builder(requireActivity())
            .customView(R.layout.dialog_logout, false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()

        // This clears any old rows before the observers below deliver results.
        groupAdapter.clear()

        // Each tab button sets the tab state first and then rebuilds the rows for its list.
        btn_phil.setOnClickListener { setTabSelected(false);populatePlans(true) }
        btn_world.setOnClickListener { setTabSelected(true);populatePlans(false) }

        svnViewModel.fetchSvn()

        myPlanViewModel.getProductList(NativeUtils.a(30540),
            NativeUtils.a(30541),
            NativeUtils.a(30542)
        )
        // ProductListObserver receives the fragment, so it can reach productListItems and
        // populatePlans.
        myPlanViewModel.productListLiveData.observe(viewLifecycleOwner,
            ProductListObserver(this))

        observeBalance()

        // This is a second fetchSvn call, and its returned LiveData is the one that gets observed.
        svnViewModel.fetchSvn()
            .observe(viewLifecycleOwner, SubscriptionStatusObserver(this))

        edt_search.addTextChangedListener(PlanSearchWatcher(this))
    }

    override fun onDestroyView() {
        // Detaching the adapter here stops the long-lived groupAdapter from keeping the destroyed
        // RecyclerView alive. It is done before super, while rv_plan can still be reached.
        rv_plan.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * newInstance takes no arguments, so the fragment reads everything from its view models
         * and the session.
         */
        @JvmStatic
        fun newInstance() = FreebeePlanFragment()
    }

}
