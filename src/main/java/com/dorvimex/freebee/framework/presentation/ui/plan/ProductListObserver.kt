/*
 * Handles the product-listing Resource for MyPlanFragment: Success replaces productListings, which
 * PlanListObserver later matches plans against. Error shows a toast. Loading shows logoutDialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.network.model.response.ProductListResponse
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils.text

class ProductListObserver<T>(private val PlanListFragment: MyPlanFragment) : Observer<Resource<T>> {
    override fun onChanged(response: Resource<T>?) {
        when (response) {
            is Resource.Success -> {
                PlanListFragment.logoutDialog.dismiss()
                // Because the list is cleared first, an empty result leaves productListings empty.
                PlanListFragment.productListings.clear()
                // A Success must carry non-null data of type ProductListResponse.
                for (i in 0 until (response.data!! as ProductListResponse).result.size) {
                    PlanListFragment.productListings.add((response.data as ProductListResponse).result[i])
                }
            }
            is Resource.Error -> {
                PlanListFragment.logoutDialog.dismiss()
                PlanListFragment.context?.let {
                    // The toast joins a fixed prefix with the error's message.
                    Toast.makeText(it,text(442)+response.message,Toast.LENGTH_SHORT).show()
                }
            }
            is Resource.Loading -> {
                // Success and Error dismiss this dialog.
                PlanListFragment.logoutDialog.show()
            }
            else -> {}
        }
    }
}
