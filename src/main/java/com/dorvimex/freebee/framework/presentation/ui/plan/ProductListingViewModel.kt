/*
 * Declares a ViewModel that takes the same four dependencies as MyPlanViewModel but keeps none of
 * them, since they are plain constructor parameters and not properties, and it has no members.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import androidx.lifecycle.ViewModel
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp
import com.dorvimex.freebee.framework.datasource.network.repository.ProductListingRepository

class ProductListingViewModel(
    repository: ProductListingRepository,
    manager: AdsManagerContract,
    userManager: NotificationManagerImp,
    cache: SessionCache
) : ViewModel(
) {

}
