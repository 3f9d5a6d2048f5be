package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

/**
 * Loads a card for the current user with the given token and publishes the repository result to
 * the view model's result holder.
 */
internal suspend fun loadCardCoroutine(
    loadViaViewModel: LoadViaViewModel,
    token: String
) {
    com.android.tools.r8.a.a(loadViaViewModel.loadViaResult)
    loadViaViewModel.loadViaResult.a(
            loadViaViewModel.repository.loadCard(
                loadViaViewModel.cache.getCurrentUser().user_min,
                token
            )
    )
}
