/*
 * ViewModel that holds an ads manager and a session cache as public values and defines no logic of
 * its own.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import androidx.lifecycle.ViewModel
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract

class PremiumEndCallViewModel(
    val manager: AdsManagerContract,
    val contactCache: SessionCache
) : ViewModel()
