/*
 * Handles the product-list result, which gates the rest of the home content. On success it
 * replaces fragment.productList with the new products. Only then does it start observing the
 * balance with BalanceObserver, which reads that list to name plans, followed by the SVN lookup
 * and the unread count. The SVN result decides whether svnContainer is shown with a '+'-prefixed
 * number. A failed product load only shows a short toast.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.widget.Toast
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.TimeDateDiff
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.framework.datasource.network.model.response.ProductListResponse
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch
import strings.NativeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProductListObserver<T> (val fragment: HomeContentFragment) : Observer<T> {
    override fun onChanged(t: T) {
        when(t){
            is Resource.Success<*> ->{
                // Clearing before refilling keeps productList equal to the latest result instead
                // of piling up older entries.
                fragment.productList.clear()

                // t.data!! throws on a Success that has no data.
                for (i in 0 until (t.data!! as ProductListResponse).result.size){
                    fragment.productList.add((t.data as ProductListResponse).result[i])
                }

                // This is registered after the list is filled so that BalanceObserver's product
                // lookup sees the new entries. It is tied to viewLifecycleOwner and stops with the
                // view.
                com.google.android.gms.tasks.m.a(fragment.adsViewModel.appManager, false, 1, null)
                    .observe(fragment.viewLifecycleOwner, BalanceObserver(fragment))

                //SVN
                fragment.lifecycleScope.launch {
                    fragment.svnViewModel.fetchSvn().observe(fragment.viewLifecycleOwner, Observer {
                        when(it){
                            is Resource.Success<*>->{
                                // A successful call with no SVN data hides the SVN block.
                                if (it.data == null) {
                                    fragment.requireView().findViewById<ConstraintLayout>(R.id.svnContainer).visibility =
                                        View.GONE
                                } else {
                                    // The success branch uses a substring test on
                                    // subscriptionStatus and throws if the status is null. The
                                    // error branch below compares for equality instead.
                                    if (it.data.subscriptionStatus!!.contains(NativeUtils.a(23961))) {

                                        val inputPattern = NativeUtils.a(23964)
                                        val inputFormat = SimpleDateFormat(inputPattern,Locale.US)
                                        // parse throws ParseException if expiryDate does not fit
                                        // the pattern. Locale.US keeps parsing independent of the
                                        // device locale.
                                        val date = inputFormat.parse(it.data.expiryDate.toString())!!
                                        val temMSecond = date.time
                                        val d1 = Date(temMSecond)
                                        val d2 = Date(System.currentTimeMillis())
                                        val diff = (d1.time - d2.time) / 1000
                                        val days = (diff / 60 / 60 / 24).toInt()
                                        val hours = (diff / 60 / 60).toInt()
                                        val minutes = (diff / 60).toInt()
                                        val seconds = diff.toInt()
                                        TimeDateDiff(days,hours, minutes, seconds)

                                        // svnId!! throws if the number is missing even though the
                                        // status matched.
                                        fragment.requireView()
                                            .findViewById<TextView>(R.id.tv_svn_number).text =
                                            buildString {
                                                append('+')
                                                append(it.data.svnId!!)
                                            }
                                        fragment.requireView().findViewById<ConstraintLayout>(R.id.svnContainer).visibility =
                                            View.VISIBLE
                                    } else {

                                        fragment.requireView().findViewById<ConstraintLayout>(R.id.svnContainer).visibility =
                                            View.GONE
                                    }
                                }
                            }
                            is Resource.Error<*> ->{
                                // An error with no cached data only reports the message.
                                // fragment.context is null once the fragment is detached, so the
                                // application context stands in. A duration of 0 is
                                // Toast.LENGTH_SHORT.
                                if (it.data == null) {
                                    Toast.makeText(
                                        fragment.context ?: AppVNOApplication.appContext,
                                        buildString {
                                            append(NativeUtils.a(23965))
                                            append(it.message)
                                        },
                                        0
                                    ).show()
                                }else{
                                    // When data is still present on error, the block is shown only
                                    // if the status equals the looked-up value exactly.
                                    if (it.data.subscriptionStatus == NativeUtils.a(23961)) {
                                        fragment.requireView()
                                            .findViewById<ConstraintLayout>(R.id.svnContainer).visibility =
                                            View.VISIBLE

                                        fragment.requireView()
                                            .findViewById<TextView>(R.id.tv_svn_number).text =
                                            buildString {
                                                append('+')
                                                append(it.data.svnId)
                                            }
                                    } else {
                                        fragment.requireView().findViewById<ConstraintLayout>(R.id.svnContainer).visibility =
                                            View.GONE
                                    }
                                }
                            }
                            is Resource.Loading<*> ->{

                            }
                            else -> {}
                        }
                    })
                }
                //END OF SVN

                //UNREAD COUNT

                fragment.homeActivityViewModel.unreadCount.observe(fragment.viewLifecycleOwner, ContentCountObserver<Int>(fragment))
            }

            is Resource.Error<*> ->{
                // Unlike the SVN error toast, nothing is shown when the fragment is no longer
                // attached.
                fragment.context?.let {
                    Toast.makeText(
                        it,
                        buildString {
                            append(NativeUtils.a(18242))
                            append(t.message)
                        },
                        0
                    ).show()
                }
            }

            is Resource.Loading<*> -> { }
        }
    }
}
