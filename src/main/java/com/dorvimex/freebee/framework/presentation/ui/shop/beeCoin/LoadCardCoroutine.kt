/*
 * Suspending helper that loads a card through the repository, using the cached session's user_min
 * and the given token. It posts the returned Resource to loadViaResult. postValue delivers the
 * value to observers on the main thread later, so this may run on a background dispatcher.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import com.dorvimex.freebee.framework.datasource.network.model.response.LoadViaResponse
import com.dorvimex.freebee.util.Resource

internal suspend fun loadCardCoroutine(
    loadViaViewModel: LoadViaViewModel,
    token: String
) {
    com.android.tools.r8.a.a(loadViaViewModel.loadViaResult)
    loadViaViewModel.loadViaResult.postValue(
            loadViaViewModel.repository.loadvialoadCard<Resource<LoadViaResponse>>(
                loadViaViewModel.cacheMapper.getSession().user_min,
                token
            )
    )
}
