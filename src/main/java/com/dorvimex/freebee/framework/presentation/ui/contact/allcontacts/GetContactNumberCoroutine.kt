/*
 * Reads the cached entry for number and hands the result, untyped, to callback.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

suspend fun getContactNumber(viewModel: ContactViewModel, callback: (Any?) -> Unit, number: String) {
    callback(
        viewModel.cacheDataSource.read(number)
    )
}
