/*
 * Binds an account code and token once, so each invocation fetches that account's profile through
 * the repository's accountApi.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

class AccountProfileInvoker(
    private val repository: ProfileRepository,
    private val accountCode: String,
    private val token: String
) {
    suspend operator fun invoke() =
        repository.accountApi.fetchAccountProfile(accountCode = accountCode, token = token)
}
