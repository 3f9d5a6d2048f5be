/*
 * Gives the bee coin screen its injected ads manager and session cache; it adds no state or
 * methods of its own.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract

class BeeCoinsViewModel  @ViewModelInject constructor(
    val manager: AdsManagerContract,
    val cacheMapper: SessionCache) :ViewModel()
