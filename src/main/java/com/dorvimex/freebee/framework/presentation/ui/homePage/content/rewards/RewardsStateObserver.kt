/*
 * Maps the Resource states of a reward load onto the PromoRewardsFragment UI. Loading turns the
 * swipe-to-refresh spinner on. Success turns it off and rebuilds the list. Error turns it off and
 * either rebuilds from any data it still carries or shows a toast with the error message. Each
 * spinner update first checks the view through fragment.view, so a state delivered after the view
 * is gone does not throw from requireView().
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.rewards

import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class RewardsStateObserver<T> (
    private val fragment: PromoRewardsFragment
) : Observer<Resource<T>> {
    override fun onChanged(it: Resource<T>?) {
        when (it) {
            is Resource.Loading -> {
                if (fragment.view
                        ?.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh) != null
                ) {
                    fragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = true
                }
            }
            is Resource.Success -> {
                if (fragment.view
                        ?.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh) != null
                ) {
                    fragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
                }
                // setupRewardsList attaches a new adapter, so the RewardListItem is bound again
                // and starts a new observation.
                fragment.setupRewardsList()
            }
            is Resource.Error -> {
                if (fragment.view
                        ?.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh) != null
                ) {
                    fragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
                }
                // An error that carries data keeps showing that data; only an error with no data
                // is reported. The fragment's context is used when present, and the application
                // context when the fragment is detached.
                if (it.data == null)
                    Toast.makeText(
                        fragment.context ?: AppVNOApplication.appContext,
                        "${NativeUtils.a(30241)}${it.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                else
                    fragment.setupRewardsList()
            }
            else -> {
                // ignore
            }
        }
    }
}
