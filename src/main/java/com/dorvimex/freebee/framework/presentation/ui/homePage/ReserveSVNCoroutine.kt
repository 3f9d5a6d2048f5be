/*
 * Asks the SVN repository to reserve a number and posts the result to svnFetchResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

suspend fun reserveSVNCoroutine(viewModel:SVNViewModel){
    com.android.tools.r8.a.a(viewModel.svnFetchResult)
    viewModel.svnFetchResult.value = viewModel.svnRepository.reservedSVN()
}
