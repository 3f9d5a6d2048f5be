package com.dorvimex.freebee.framework.presentation.ui.account.deactivate

import com.google.android.gms.tasks.m
import com.dorvimex.freebee.util.Resource

/**
 * Deactivates first, then logs out; the session is cleared only when both calls succeed, so a
 * failed logout keeps the cached token and user.
 */
suspend fun DeactivateAccountViewModel.deactivateAccountCoroutine(password: String, reason: String) {

    deactivateResult.newFailureResult()


    val deactivateResponse = repository.deactivateAccount(
        cache.getUser().user_min,
        password,
        reason
    )


    // A failed deactivation returns before logout, leaving the session untouched.
    if(!m.a(deactivateResponse)){
        deactivateResult.updateValue(Resource.Error(m.b(deactivateResponse)))
        return
    }


    val logoutResponse = repository.logout(
        cache.getToken()
    )

    if(m.a(logoutResponse)){
        // On success the deactivation response, not the logout response, is published.
        deactivateResult.updateValue(deactivateResponse)
        cache.clearSession()
    }
    else{
        deactivateResult.updateValue(Resource.Error(m.b(logoutResponse)))
    }

}
