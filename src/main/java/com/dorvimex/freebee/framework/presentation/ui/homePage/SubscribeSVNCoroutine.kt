/*
 * Subscribes the given SVN number with its key through the repository and publishes the outcome to
 * svnPendingResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

suspend fun subscribeSVNCoroutine(viewModel: SVNViewModel,svnNumber:String,svnKey:String){
    com.android.tools.r8.a.a(viewModel.svnPendingResult)
    viewModel.svnPendingResult.value = viewModel.svnRepository.svnSubscribe(svnNumber,svnKey)
}
