/*
 * Holds the ads manager and session cache that PlanSuccessFragment reads through its viewModels()
 * delegate; it adds no logic.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import androidx.lifecycle.ViewModel
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract

class FreebeePlanSuccessViewModel constructor(
    val manager: AdsManagerContract,
    val cache: SessionCache,
) : ViewModel() {




}
