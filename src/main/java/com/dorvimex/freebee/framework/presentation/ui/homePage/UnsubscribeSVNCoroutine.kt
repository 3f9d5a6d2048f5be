/*
 * Cancels the SVN subscription through the repository and stores the result in svnCachedResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

suspend fun unsubscribeSVNCoroutine(viewModel:SVNViewModel){
    com.android.tools.r8.a.a(viewModel.svnCachedResult)
    viewModel.svnCachedResult.value = viewModel.svnRepository.svnUnSubscribes()
}
