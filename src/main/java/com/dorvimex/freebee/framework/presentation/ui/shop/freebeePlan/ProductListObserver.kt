/*
 * Feeds the product list into the plan fragment and chains the next load. On success, the
 * fragment's productListItems is emptied, refilled with the response's results in their order, and
 * only then is observeBalance started. An error shows a short toast made of a decoded prefix
 * followed by the error message.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.network.model.response.ProductListResponse
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class ProductListObserver<T>(
    private val fragment: FreebeePlanFragment
): Observer<T> {
    override fun onChanged(t: T) {
        when(t as Resource<*>){
            is Resource.Loading->{
            }
            is Resource.Success->{
                fragment.productListItems.clear()

                for(i in 0 until (t.data as ProductListResponse).result.size)
                    fragment.productListItems.add(t.data.result[i])

                fragment.observeBalance()
            }
            is Resource.Error->{
                // The toast is skipped when the fragment is detached and has no context.
                fragment.context?.let {
                    Toast.makeText(it, NativeUtils.decode(30311)+t.message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }
}
