/*
 * Shows the user's transaction history in a list with a two-entry type spinner, pull-to-refresh
 * and a filter panel that lives in the hosting home activity. onActivityCreated builds a default
 * request covering the last 30 days into requestParams and then calls loadTransactions. That call
 * chains three fetches: the product listing, then bee coins once products succeed, then the
 * transaction history with requestParams once bee coins succeed. Product and bee-coin results are
 * kept in productItems and beeCoinItems, while history results go to TransactionHistoryObserver
 * instances. applyFilter and the refresh gesture change requestParams in place and rerun the same
 * chain.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.BeeCoinResult
import com.dorvimex.freebee.framework.datasource.network.model.response.ProductListResponseItem
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.DatePickerClickListener
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanViewModel
import com.dorvimex.freebee.framework.presentation.ui.transactionHistory.adapter.DropDownTextAdapter
import com.dorvimex.freebee.framework.presentation.ui.transactionHistory.adapter.TransactionHistoryAdapter
import com.dorvimex.freebee.util.Resource
import strings.p
import org.json.JSONObject
import unnamed.HomeCheckedChangeListener
import unnamed.HomeDateSetListener
import unnamed.HomeActivityClickListener
import unnamed.TransactionHistoryObserver
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TransactionHistoryFragment2 : TransactionHistoryFragmentBase()
{
    /**
     * Assigned in onActivityCreated; calling showEmptyState or anything else that touches it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var transactionAdapter: TransactionHistoryAdapter

    var selectedFilterPosition = 0
    var isRefreshing = false
    var pageIndex = 0

    /**
     * Spinner entries; position 0 selects one transaction type and any other position the other
     * when the default request is built.
     */
    var filterOptions = arrayOf(p.a(42054), p.a(42055))

    /**
     * Both view models are fragment-scoped and created lazily on first access by the viewModels()
     * delegate, so they survive configuration changes of this fragment.
     */
    val transactionHistoryViewModel: TransactionHistoryViewModel
                by viewModels()

    val myPlanViewModel: MyPlanViewModel
            by viewModels()

    /**
     * Request body sent by every loadTransactions call; it is built once in onActivityCreated and
     * later edited in place by applyFilter and the refresh handler rather than rebuilt.
     */
    var requestParams: JSONObject = JSONObject()
    /**
     * Overwritten in onActivityCreated and by the refresh handler; only the copy stored in
     * requestParams reaches the request.
     */
    var filterType = p.a(42056)
    /**
     * Refilled from scratch by loadTransactions: the list is cleared before each successful result
     * is copied in, so repeated loads do not pile up duplicates.
     */
    var productItems: MutableList<ProductListResponseItem> = ArrayList()
    var beeCoinItems: MutableList<BeeCoinResult> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_freebee_transaction_history, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).let { imageView ->
            bindNotificationIcon(imageView)
        }

        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).setText(p.a(42065))

        // Closing pops the back stack rather than finishing the host activity.
        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener { fragmentManager?.popBackStack() }

        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        view?.findViewById<Spinner>(ResourceIds.spinner)?.onItemSelectedListener = FilterSpinnerListener(this)

        val adapter = DropDownTextAdapter(requireContext(), filterOptions)
        requireView().findViewById<Spinner>(ResourceIds.spinner).adapter = adapter
        // Forces the first entry, so the default request below picks the position-0 type.
        requireView().findViewById<Spinner>(ResourceIds.spinner).setSelection(0)

        transactionAdapter = TransactionHistoryAdapter(requireContext(), TransactionHistoryEventHandler(this))

        val transactionHistoryList = requireView().findViewById<RecyclerView>(ResourceIds.rvTransactionList)
        transactionHistoryList.adapter = transactionAdapter
        transactionHistoryList.layoutManager = LinearLayoutManager(requireContext())

        // Default filter type for the first load; the refresh handler swaps in a different value.
        filterType = p.a(42068)

        // Default date range: the last 30 days up to today
        val dateFormat = SimpleDateFormat(p.a(42069))
        val toDate = dateFormat.format(Date())
        // Formatting then parsing drops whatever the pattern does not keep, so the 30-day step
        // starts from today's truncated date. Example: on the 31st of a 31-day month, fromDate
        // becomes the 1st of that month and toDate stays the 31st.
        val today = dateFormat.parse(dateFormat.format(Date()))
        val calendar = Calendar.getInstance()
        calendar.time = today
        calendar.add(Calendar.DATE, -30)
        val fromDate = dateFormat.format(calendar.time)

        val params = JSONObject()
        // Reads the selection set just above, so the first load always uses the position-0 type.
        val transactionType = if (requireView().findViewById<Spinner>(ResourceIds.spinner).selectedItemPosition != 0) p.a(42072) else p.a(42073)
        val userMin = transactionHistoryViewModel.transactionCache.getSession().user_min
        params.put(p.a(42074), userMin)
        // The same value goes into two keys.
        val defaultValue = p.a(42075)
        params.put(p.a(42076), defaultValue)
        params.put(p.a(42077), defaultValue)
        params.put(p.a(42078), transactionType)
        params.put(p.a(42079), fromDate)
        params.put(p.a(42080), toDate)
        params.put(p.a(42081), filterType)
        params.put(p.a(42082), p.a(42083))

        // Prefill and wire up the filter panel of the home activity
        val homeActivity = activity as FreebeeHomeActivity
        homeActivity.findViewById<EditText>(ResourceIds.fromDate).setText(fromDate)
        homeActivity.findViewById<EditText>(ResourceIds.toDate).setText(toDate)
        homeActivity.setFilterPanelVisible(true)
        homeActivity.filterMode = 2
        // Both calendars start at the current moment, so both pickers open on today rather than on
        // the prefilled fromDate.
        homeActivity.fromCalendar = Calendar.getInstance()
        homeActivity.toCalendar = Calendar.getInstance()
        homeActivity.findViewById<View>(ResourceIds.blurView).setOnClickListener(HomeActivityClickListener(0, homeActivity))
        homeActivity.findViewById<ImageView>(ResourceIds.closeFilter).setOnClickListener(HomeActivityClickListener(1, homeActivity))
        homeActivity.findViewById<Button>(ResourceIds.btn_apply).setOnClickListener(HomeActivityClickListener(2, homeActivity))
        val fromDateListener = HomeDateSetListener(0, homeActivity)
        val toDateListener = HomeDateSetListener(1, homeActivity)
        homeActivity.fromDatePicker = DatePickerDialog(
            homeActivity, fromDateListener,
            homeActivity.fromCalendar.get(Calendar.YEAR),
            homeActivity.fromCalendar.get(Calendar.MONTH),
            homeActivity.fromCalendar.get(Calendar.DAY_OF_MONTH)
        )
        homeActivity.toDatePicker = DatePickerDialog(
            homeActivity, toDateListener,
            homeActivity.toCalendar.get(Calendar.YEAR),
            homeActivity.toCalendar.get(Calendar.MONTH),
            homeActivity.toCalendar.get(Calendar.DAY_OF_MONTH)
        )
        homeActivity.findViewById<Button>(ResourceIds.btn_from).setOnClickListener(HomeActivityClickListener(3, homeActivity))
        homeActivity.findViewById<Button>(ResourceIds.btn_to).setOnClickListener(DatePickerClickListener(homeActivity, toDateListener))
        homeActivity.findViewById<CheckBox>(ResourceIds.checkBoxAll).setOnCheckedChangeListener(HomeCheckedChangeListener(0, homeActivity))
        homeActivity.findViewById<CheckBox>(ResourceIds.checkBoxCallPlans).setOnCheckedChangeListener(HomeCheckedChangeListener(1, homeActivity))
        homeActivity.findViewById<CheckBox>(ResourceIds.checkBoxBeeCoin).setOnCheckedChangeListener(HomeCheckedChangeListener(2, homeActivity))
        homeActivity.findViewById<Button>(ResourceIds.btn_clear).setOnClickListener(HomeActivityClickListener(4, homeActivity))

        // requestParams must be assigned before loadTransactions, since the chain ends by sending
        // it.
        requestParams = params
        loadTransactions()

        requireView().findViewById<LinearLayout>(ResourceIds.btn_filter).setOnClickListener(HistoryNavClickListener(this))

        requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeToRefresh).apply {
            setOnRefreshListener {
                // Reloads only while the fragment's own isRefreshing flag is false. Either way the
                // indicator is cleared at once, and the load chain clears it again when results
                // arrive.
                if (!this@TransactionHistoryFragment2.isRefreshing) {
                    filterType = p.a(17537)
                    // Edits the shared request in place, so keys applied earlier by applyFilter
                    // stay.
                    requestParams.put(p.a(17538), filterType)
                    loadTransactions()
                }
                requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeToRefresh).isRefreshing = false
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Records an event through logEvent before calling through to the base implementation.
        val data = hashMapOf<String, Any>(p.a(42093) to p.a(42094))
        logEvent(p.a(42095), data)

        super.onViewCreated(view, savedInstanceState)
    }

    fun setLoadingState(isLoading: Boolean) {
        val loadingContainer = requireView().findViewById<ConstraintLayout>(ResourceIds.loadingContainer)
        m.a(loadingContainer, isLoading)

        // The main content is hidden, not just covered, while loading, and shown again otherwise.
        requireView().findViewById<ConstraintLayout>(ResourceIds.mainContainer)
            .visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /** Empties the list, for a filter with no type selected. */
    fun showEmptyState() {
        transactionAdapter.items = arrayListOf()
    }

    /** The filter's entries replace those of the request, which is then sent again. */
    fun applyFilter(filter: JSONObject) {
        // Keys in filter overwrite or add entries and all other keys stay. Example: a request with
        // A and B and a filter with B and C keeps A, replaces B and adds C.
        filter.keys().forEach { requestParams.put(it, filter.get(it)) }
        loadTransactions()
    }

    /**
     * Each call starts a new product fetch; the nested callbacks then start the bee-coin and
     * history fetches in turn, so the history request goes out only after both earlier fetches
     * succeed.
     */
    fun loadTransactions() {
        // Fetch Product Listing
        myPlanViewModel.fetchProductListing(
            p.a(42061),
            p.a(42060), p.a(42060)
        )

        // The observer is attached only on the first call; later calls just trigger a new fetch,
        // and the existing observer handles its result.
        if (!myPlanViewModel.productListLiveData.hasObservers())
        myPlanViewModel.productListLiveData.observe(viewLifecycleOwner, Observer { dataState ->
            when (dataState) {
                is Resource.Loading -> setLoadingState(true)
                is Resource.Success -> {
                    productItems.clear()
                    // data is asserted non-null on success, so a null payload throws
                    // NullPointerException.
                    dataState.data!!.let {
                        for (ii in 0 until it.result.size) {
                            val item = it.result[ii]
                            productItems.add(item)
                        }
                        // Bee coins are requested only after the product list succeeds.
                        myPlanViewModel.fetchBeeCoins(
                            p.a(41976),
                            p.a(41977)
                        )

                        // Registered once, like the outer observer, so each later product success
                        // only refetches.
                        if (!myPlanViewModel.beecoinsLiveData.hasObservers())
                        myPlanViewModel.beecoinsLiveData.observe(viewLifecycleOwner, Observer { dataState ->
                            when (dataState) {
                                is Resource.Loading -> {
                                }
                                is Resource.Success -> {
                                    beeCoinItems.clear()
                                    dataState.data!!.let { beecoins ->
                                        // Add each item in the result to the beeCoinItems list
                                        for (ii in 0 until beecoins.result.size) {
                                            val item = beecoins.result[ii]
                                            beeCoinItems.add(item)
                                        }

                                        // Sends requestParams as it stands when bee coins arrive,
                                        // so edits made before that point are included.
                                        transactionHistoryViewModel.getTransactionHistory(requestParams)
                                        if (!transactionHistoryViewModel.transactionHistoryLiveData.hasObservers())
                                            // Two live data streams, each observed once by a
                                            // TransactionHistoryObserver tagged 0 or 1 and given
                                            // this fragment.
                                            transactionHistoryViewModel.transactionHistoryLiveData.observe(viewLifecycleOwner, TransactionHistoryObserver(0, this))
                                        if (!transactionHistoryViewModel.transactionHistoryResultLiveData.hasObservers())
                                            transactionHistoryViewModel.transactionHistoryResultLiveData.observe(viewLifecycleOwner, TransactionHistoryObserver(1, this))

                                    }
                                }
                                is Resource.Error -> {
                                    // An error here stops the chain before the history request,
                                    // hides the loading view and toasts the message; the toast is
                                    // skipped if the fragment has no context.
                                    setLoadingState(false)
                                    context?.let { ctx ->
                                        Toast.makeText(ctx, p.a(42015) + dataState.message, Toast.LENGTH_SHORT).show()
                                    }
                                }
                                else -> {}
                            }
                            // Ensure the SwipeRefreshLayout stops refreshing
                            requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeToRefresh).isRefreshing = false

                        })
                    }
                }
                is Resource.Error -> {
                    setLoadingState(false)
                    context?.let { ctx ->
                        Toast.makeText(ctx, p.a(41980) + dataState.message, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }

            // Ensure the SwipeRefreshLayout stops refreshing
            requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeToRefresh).isRefreshing = false
        })
    }

    companion object {
    }
}
