/*
 * Handles a token request. While loading, it passes the progress bar to m.a with true and hides
 * the bottom navigation. On success it stores the new tokens in the session, and on both success
 * and error it calls setupViews.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse
import com.dorvimex.freebee.util.Resource

class TokenObserver(private val activity: FreebeeHomeActivity) : Observer<Resource<TokenResponse>> {

    override fun onChanged(value: Resource<TokenResponse>?) {
        when (value) {
            is Resource.Loading -> {
                m.a(activity.findViewById<ProgressBar>(R.id.main_progress_bar), true)
                activity.setBottomNavVisible(false)
            }
            is Resource.Success -> {
                val session = FreebeeHomeActivity.viewModelOf(activity).sessionCache.getSession()
                // Joins the token type and access token around the lfkodi.p.a(10100) separator. If
                // multisysAuth is missing, each side becomes the text "null", since Kotlin prints
                // null that way.
                session.multiToken =
                    value.data?.multisysAuth?.tokenType.toString() + lfkodi.p.a(10100) + value.data?.multisysAuth?.accessToken
                session.token = value.data?.access_token ?: lfkodi.p.a(10101)
                session.refreshToken = value.data?.refresh_token ?: lfkodi.p.a(10101)
                activity.homeViewModel.sessionCache.saveSession(session)
                activity.setupViews()
            }
            is Resource.Error -> {
                activity.setupViews()
            }
            else -> {}
        }
    }
}
