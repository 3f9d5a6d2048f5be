/*
 * Turns transaction-history results into rows for the adapter of TransactionHistoryFragment2, the
 * class that view is cast to. onChanged uses the type given at construction to choose between
 * rebuilding the list from scratch and appending another page to the rows already shown. For each
 * transaction it parses the date, looks up the product code in the fragment's productItems and
 * beeCoinItems lists, and builds a TransactionHistory row from the labels read once into the
 * fields. The fragment's pageIndex and filterType are shared state: each response writes
 * pageIndex, and filterType is compared with it to decide whether a load-more row ends the list.
 * Each call ends by stopping the swipe-to-refresh indicator.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.TransactionHistory
import com.dorvimex.freebee.framework.datasource.network.model.response.TransactionHistoryResponse
import com.dorvimex.freebee.framework.presentation.ui.transactionHistory.TransactionHistoryFragment2
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * view is typed Any, but every branch and the final refresh line cast it to
 * TransactionHistoryFragment2, so any other object makes onChanged throw ClassCastException.
 */
class TransactionHistoryObserver<T>(val type: Int, val view: Any) : Observer<T> {
    /**
     * Display strings are resolved once per observer through NativeUtils.decode and shared by
     * every row built across all calls.
     */
    private val beeCoinCountryAbbreviation = NativeUtils.decode(27380)
    private val beeCoinItemLabel = NativeUtils.decode(27381)
    private val exchangeAmountLabel = NativeUtils.decode(27382)
    private val productItemLabel = NativeUtils.decode(27383)
    private val paymentAmountLabel = NativeUtils.decode(27384)

    // type 0 fills the list anew, type 1 appends to the items already shown
    override fun onChanged(resource: T) {

        if (type != 0) {
            if (type != 1) {
                throw NullPointerException()
            }

            // Append mode handles only Success and Error, so a Loading resource changes nothing
            // here except stopping the refresh indicator at the end.
            when (resource) {

                is Resource.Success<*> -> {
                    with(view as TransactionHistoryFragment2) {
                        // The rows already in the adapter are copied first, so the new page's rows
                        // are added after them and the earlier order is kept.
                        val allTransactionsList = ArrayList<TransactionHistory>()
                        allTransactionsList.addAll(transactionAdapter.items)
                        // The combined list is assigned only when data is non-null, so with null
                        // data the adapter is left holding this empty list.
                        transactionAdapter.items = arrayListOf()
                        (resource.data as TransactionHistoryResponse?)?.let { list ->

                            list.data.forEach {

                                it.transactions.forEach { data ->

                                    val sdf = SimpleDateFormat(NativeUtils.decode(27391))
                                    // parse throws ParseException when transaction_date does not
                                    // fit the pattern, and that ends the whole onChanged call, not
                                    // just this row.
                                    val date = sdf.parse(data.transaction_date)
                                    val cal = Calendar.getInstance()
                                    cal.time = date
                                    val formatter = DecimalFormat(NativeUtils.decode(27388))
                                    val year = cal.get(Calendar.YEAR)
                                    // month is formatted from the Calendar with Locale.US, day is
                                    // the day of month run through the DecimalFormat, and year is
                                    // the raw YEAR number turned into a string further down.
                                    val month = String.format(Locale.US, NativeUtils.decode(27386), cal)
                                    val day = formatter.format(cal.get(Calendar.DAY_OF_MONTH))
                                    val productCode = data.product_code
                                    val price: String
                                    val productName: String?
                                    val countryAbbreviation: String?
                                    val title: String
                                    val amountLabel: String
                                    val credits: Int
                                    val isBeeCoin: Boolean
                                    // The product code is tried against three sources in this
                                    // order: payment_product_code in productItems, then
                                    // beecoin_exchange_product_code, then product_code in
                                    // beeCoinItems. The first match decides price, labels and
                                    // credits. A code matching none hits return@forEach, which
                                    // skips to the next transaction rather than leaving onChanged.
                                    if (productItems.any { it.payment_product_code == productCode }) {
                                        // Several matching items fall back to the last one, as in
                                        // replace mode.
                                        val productItem = productItems.singleOrNull { it.payment_product_code == productCode }
                                                ?: productItems.lastOrNull { it.payment_product_code == productCode }
                                        price = productItem?.usd_eup!!.toString()
                                        productName = productItem!!.product_name
                                        countryAbbreviation = productItem.country_abbreviation
                                        amountLabel = paymentAmountLabel
                                        title = productItemLabel
                                        credits = 0
                                        isBeeCoin = false

                                    } else if (productItems.any { it.beecoin_exchange_product_code == productCode }) {
                                        val productItem = productItems.singleOrNull { it.beecoin_exchange_product_code == productCode }
                                        // Exchange rows show beecoin_cost as the price with the
                                        // exchange label, while payment rows show usd_eup with the
                                        // payment label.
                                        price = productItem?.beecoin_cost!!.toString()
                                        productName = productItem!!.product_name
                                        countryAbbreviation = productItem.country_abbreviation
                                        amountLabel = exchangeAmountLabel
                                        title = productItemLabel
                                        credits = 0
                                        isBeeCoin = false

                                    } else if (beeCoinItems.any { it.product_code == productCode }) {
                                        // When several beeCoinItems share a product_code, last
                                        // picks the final one. This is the only kind of row that
                                        // carries credits and sets isBeeCoin, and its country
                                        // abbreviation is the fixed label rather than a value from
                                        // the item.
                                        val beeCoinItem = beeCoinItems.last { it.product_code == productCode }
                                        price = beeCoinItem.usd_eup!!.toString()
                                        productName = beeCoinItem.product_name!!
                                        credits = beeCoinItem.credits!!
                                        countryAbbreviation = beeCoinCountryAbbreviation
                                        title = beeCoinItemLabel
                                        amountLabel = paymentAmountLabel
                                        isBeeCoin = true

                                    } else {
                                        return@forEach
                                    }
                                    // The literal 0 and both false arguments are the same for
                                    // every row built here. Status and product code come from the
                                    // transaction, and the rest comes from the matched item or the
                                    // labels.
                                    allTransactionsList.add(TransactionHistory(month, day, year.toString(),
                                            productName, title, data.status!!, price, amountLabel, credits, 0,
                                            data.product_code, isBeeCoin, false, false, countryAbbreviation!!))

                                }
                                // pageIndex is overwritten for each entry in list.data, so after
                                // the loop it holds the pages value of the last entry. If
                                // list.data is empty, it keeps its previous value.
                                pageIndex = it.pages
                            }
                            // filterType holds a number as a string. With filterType "2" and
                            // pageIndex 3, a row with isViewMore = true is appended; with "3" it
                            // is not.
                            if (filterType.toInt() < pageIndex) {
                                val loadMoreItem = TransactionHistory(isViewMore = true)
                                allTransactionsList.add(loadMoreItem)
                            }
                            transactionAdapter.items = allTransactionsList
                        }
                    }
                }

                is Resource.Error<*> -> {
                    with(view as TransactionHistoryFragment2) {
                        // On a failed page load, the list again ends in a load-more row whenever
                        // filterType is below pageIndex, using the same copy-then-append steps as
                        // a successful page.
                        if (filterType.toInt() < pageIndex) {
                            val allTransactionsList = ArrayList<TransactionHistory>()
                            allTransactionsList.addAll(transactionAdapter.items)
                            transactionAdapter.items = arrayListOf()
                            val loadMoreItem = TransactionHistory(isViewMore = true)
                            allTransactionsList.add(loadMoreItem)
                            transactionAdapter.items = allTransactionsList
                        }
                        // The decrement happens after the check above, stepping filterType back by
                        // one page: "3" becomes "2".
                        filterType = (filterType.toInt() - 1).toString()
                        // context is null when the fragment is detached, and then no toast is
                        // shown. The text is a fixed prefix followed by resource.message.
                        context?.let {
                            Toast.makeText(it,
                                    NativeUtils.decode(27393) + resource.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

        } else {

            // Replace mode: Loading switches on the fragment's loading state, Success rebuilds
            // every row, and Error switches it off and shows a toast.
            when (resource) {

                is Resource.Loading<*> -> {
                    (view as TransactionHistoryFragment2).setLoadingState(true)
                }

                is Resource.Success<*> -> {
                    with(view as TransactionHistoryFragment2) {
                        // The adapter is cleared before parsing, so old rows never mix with the
                        // new ones. With null data nothing else in this branch runs, and the list
                        // stays empty.
                        transactionAdapter.items = arrayListOf()
                        (resource.data as TransactionHistoryResponse?)?.let { list ->
                            val allTransactionsList = ArrayList<TransactionHistory>()

                            list.data.forEach {

                                it.transactions.forEach { data ->

                                    val sdf = SimpleDateFormat(NativeUtils.decode(27391))
                                    val date = sdf.parse(data.transaction_date)
                                    val cal = Calendar.getInstance()
                                    cal.time = date
                                    val formatter = DecimalFormat(NativeUtils.decode(27388))
                                    val year = cal.get(Calendar.YEAR)
                                    val month = String.format(Locale.US, NativeUtils.decode(27386), cal)
                                    val day = formatter.format(cal.get(Calendar.DAY_OF_MONTH))
                                    val productCode = data.product_code
                                    val price: String
                                    val productName: String?
                                    val countryAbbreviation: String?
                                    val title: String
                                    val amountLabel: String
                                    val credits: Int
                                    val isBeeCoin: Boolean
                                    // This is the same three-step lookup as in append mode, but
                                    // every step falls back from singleOrNull to lastOrNull.
                                    // Duplicate codes therefore resolve to the last match, and an
                                    // unmatched code reaches the elvis return@forEach on the
                                    // beeCoinItems step.
                                    val paymentItem = productItems.singleOrNull { it.payment_product_code == productCode }
                                            ?: productItems.lastOrNull { it.payment_product_code == productCode }
                                    if (paymentItem != null) {
                                        price = paymentItem.usd_eup.toString()
                                        productName = paymentItem.product_name
                                        countryAbbreviation = paymentItem.country_abbreviation
                                        title = productItemLabel
                                        amountLabel = paymentAmountLabel
                                        credits = 0
                                        isBeeCoin = false
                                    } else {
                                        val exchangeItem = productItems.singleOrNull { it.beecoin_exchange_product_code == productCode }
                                                ?: productItems.lastOrNull { it.beecoin_exchange_product_code == productCode }
                                        if (exchangeItem != null) {
                                            price = exchangeItem.beecoin_cost.toString()
                                            productName = exchangeItem.product_name
                                            countryAbbreviation = exchangeItem.country_abbreviation
                                            title = productItemLabel
                                            amountLabel = exchangeAmountLabel
                                            credits = 0
                                            isBeeCoin = false
                                        } else {
                                            // transactions matching no known product are skipped
                                            val beeCoinItem = beeCoinItems.singleOrNull { it.product_code == productCode }
                                                    ?: beeCoinItems.lastOrNull { it.product_code == productCode }
                                                    ?: return@forEach
                                            price = beeCoinItem.usd_eup.toString()
                                            productName = beeCoinItem.product_name
                                            credits = beeCoinItem.credits
                                            countryAbbreviation = beeCoinCountryAbbreviation
                                            title = beeCoinItemLabel
                                            amountLabel = paymentAmountLabel
                                            isBeeCoin = true
                                        }
                                    }
                                    allTransactionsList.add(TransactionHistory(month, day, year.toString(),
                                            productName, title, data.status!!, price, amountLabel, credits, 0,
                                            data.product_code, isBeeCoin, false, false, countryAbbreviation!!))

                                }
                                pageIndex = it.pages
                            }
                            if (filterType.toInt() < pageIndex) {
                                val loadMoreItem = TransactionHistory(isViewMore = true)
                                allTransactionsList.add(loadMoreItem)
                            }
                            // The loading state ends before the empty check, whether or not any
                            // rows were built.
                            setLoadingState(false)

                            // ll_empty is cast to ConstraintLayout, so the layout must declare it
                            // as one or the cast throws.
                            val imageViewEmpty = requireView().findViewById<View>(ResourceIds.ll_empty) as ConstraintLayout

                            // The size counts a load-more row, so a page with no transactions but
                            // filterType below pageIndex still hides the empty view. When the list
                            // is empty, the adapter keeps the empty list set at the start.
                            if (allTransactionsList.size > 0) {

                                imageViewEmpty.visibility = View.GONE
                                transactionAdapter.items = allTransactionsList
                            } else {
                                imageViewEmpty.visibility = View.VISIBLE
                            }

                        }
                    }
                }

                is Resource.Error<*> -> {
                    (view as TransactionHistoryFragment2).setLoadingState(false)
                    // The same detached-fragment guard and message prefix are used as in the
                    // append-mode error.
                    view.context?.let {
                        Toast.makeText(it,
                                NativeUtils.decode(27393) + resource.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
        ((view as TransactionHistoryFragment2).requireView().findViewById<View>(ResourceIds.swipeToRefresh) as SwipeRefreshLayout).isRefreshing = false

    }

}
