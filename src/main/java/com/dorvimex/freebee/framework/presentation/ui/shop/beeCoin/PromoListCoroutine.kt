package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import kotlinx.coroutines.CoroutineScope

class PromoListCoroutine {

    private var scope: CoroutineScope? = null

    fun getScope() : CoroutineScope? {

        return scope
    }

    fun setScope(scope: CoroutineScope?) {

        this.scope = scope
    }

    // Coroutine body used by PromoBeeViewModel.getPromoList; it has no work to do.
    suspend fun invoke(scope: CoroutineScope) {

        // The scope goes to a new instance that is dropped right away, so this object's own scope
        // stays unchanged.
        PromoListCoroutine().setScope(scope)
    }

}
