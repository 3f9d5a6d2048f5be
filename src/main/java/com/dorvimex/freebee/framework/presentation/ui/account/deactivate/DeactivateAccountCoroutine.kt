/*
 * Deactivates the signed-in account, then logs out its session token, reporting Loading, the
 * deactivation response or an error through deactivateResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.account.deactivate

import com.google.android.gms.tasks.m
import com.dorvimex.freebee.util.Resource

suspend fun DeactivateAccountViewModel.deactivateAccountCoroutine(password: String, reason: String) {

    deactivateResult.value = Resource.Loading()


    val deactivateResponse: Resource<Any> = repository.deactivateAccount(
        cache.getSession().user_min,
        password,
        reason
    )


    if(!m.a(deactivateResponse)){
        deactivateResult.value = Resource.Error(m.b(deactivateResponse))
        return
    }


    val logoutResponse: Resource<Any> = repository.logout(
        cache.getSession().token
    )

    // The session is cleared only when both m.a checks pass; if logout fails, the session stays
    // cached even though deactivation already went through.
    if(m.a(logoutResponse)){
        deactivateResult.value = deactivateResponse
        cache.clearSession()
    }
    else{
        deactivateResult.value = Resource.Error(m.b(logoutResponse))
    }

}
