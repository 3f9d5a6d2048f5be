/*
 * Shows the coin balance from a Balance result in BeeCoinFragment's tv_coinBalance text view. Only
 * a Success result changes the screen: a non-null beeCoin is formatted with a DecimalFormat whose
 * pattern comes from NativeUtils.getString, and a null beeCoin shows a fixed string instead.
 * Error, Loading and null results leave the view untouched.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import java.text.DecimalFormat

internal class BalanceObserver(
    private val fragment: BeeCoinFragment
) : Observer<Resource<Balance>?> {
    override fun onChanged(listResource: Resource<Balance>?) {
        when (listResource) {
            is Resource.Success -> {
                if (listResource.data?.beeCoin != null) {
                    val pattern = NativeUtils.getString(37298)
                    val formatter = DecimalFormat(pattern)
                    // Format the double value using the DecimalFormat object
                    val formattedCash = formatter.format(listResource.data?.beeCoin)
                    // requireView throws IllegalStateException when the fragment has no view, so
                    // updates must arrive only while that view exists.
                    fragment.requireView().findViewById<TextView>(ResourceIds.tv_coinBalance).text =
                        formattedCash
                } else {
                    fragment.requireView().findViewById<TextView>(ResourceIds.tv_coinBalance).text =
                        NativeUtils.getString(37299)
                }
            }
            is Resource.Error -> {
            }
            is Resource.Loading -> {
            }

            else -> {}
        }
    }

}
