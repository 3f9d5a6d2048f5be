/*
 * Handles each login result that reaches this observer for the touch ID login screen, and keeps
 * all of its state on the passed activity (its cache, viewModel, dialogs and cleverTapInstance).
 * Loading turns the activity's loading state on. Success sets up the Sysnet SDK from the cached
 * session and password, saves the returned profile and marks the user logged in. It then sends a
 * login event and a user profile to cleverTapInstance and opens the home screen in a fresh task.
 * Error sends a failure event and then reacts by result code.
 */
package com.dorvimex.freebee.framework.presentation.ui.login.touchid

import android.content.Intent
import androidx.lifecycle.Observer
import com.dorvimex.freebee.AppConfig
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.framework.presentation.ui.account.AccountLockedActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.util.Resource
import com.alvolix.sysnetsdk.Sysnet
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import strings.NativeUtils

/**
 * Input into constructor is the activity.
 * Sets the behavior of activity depending on its response.
 */

class LoginResultObserver<T>(
    val activity: LoginTouchIDActivity
    ) : Observer<T> {

    override fun onChanged(value: T) {

        // Only the Resource class is checked at runtime because the type argument is erased, so
        // any value that is not a Resource throws ClassCastException here.
        val result = value as Resource<AccountProfileResponse?>

        // Any Resource subtype other than Loading, Success and Error falls to the empty else
        // branch and changes nothing.
        when (result) {

            // for showing progress bar
            is Resource.Loading -> {
                activity.setLoadingState(true)
            }

            // after successful data
            // transition to home page
            is Resource.Success -> {
                // The SDK is set up with the session's user_min and the password held in the cache
                // before the profile is saved or the home screen opens.
                Sysnet.d().a(activity.cache.getSession().user_min, activity.cache.password, NativeUtils.a(39127), AppConfig.transportType)
                Sysnet.d().a(true)
                // Sysnet.q may be null, and in that case the STUN server and user agent are simply
                // not set while the login still completes.
                var core = Sysnet.q
                core?.apply {
                    setStunServer(NativeUtils.a(39129))
                    setUserAgent(NativeUtils.a(39130), NativeUtils.a(39131))
                }
                val data = result.data
                // A Success with null data still finishes the whole flow, and only the profile
                // save is skipped.
                if (data != null) {
                    activity.viewModel.saveAccountProfile(data)
                }
                activity.cache.savePassword(activity.cache.password)
                activity.setLoadingState(false)

                val eventName = NativeUtils.a(39123)
                val param4 = NativeUtils.a(39124)
                val param5 = NativeUtils.a(39125)
                val param8 = NativeUtils.a(39126)

                // The success and failure events share one event name and the param8/param5 entry,
                // and differ in the value stored under param4; failures also add a message entry.
                val loginSuccessful = HashMap<String, Any>()
                loginSuccessful.put(param8, param5)
                loginSuccessful.put(param4, NativeUtils.a(39132))
                activity.cleverTapInstance.pushEvent(eventName, loginSuccessful)


                //Set userInfo
                activity.cache.setLoggedIn(true)
                val newUser = HashMap<String, Any>()
                val fullName = activity.cache.getSession().firstName + " " + activity.cache.getSession().lastName
                newUser.put(NativeUtils.a(39133), fullName)
                val phonemin = activity.cache.getSession().user_min
                // replace swaps every occurrence of the first string for the second, and both the
                // rewritten and the raw user_min are stored in the profile under different keys.
                var phoneMinVal = phonemin.replace(NativeUtils.a(39134), NativeUtils.a(39135))
                newUser.put(NativeUtils.a(39136), phoneMinVal)
                val userMin = activity.cache.getSession().user_min
                newUser.put(NativeUtils.a(39137), userMin)
                val firstName = activity.cache.getSession().firstName
                newUser.put(NativeUtils.a(39138), firstName)
                val lastName = activity.cache.getSession().lastName
                newUser.put(NativeUtils.a(39139), lastName)
                val gender = activity.cache.getSession().gender
                newUser.put(NativeUtils.a(39140), gender)
                val userCountry = activity.cache.getSession().user_country
                newUser.put(NativeUtils.a(39141), userCountry)
                activity.cleverTapInstance.pushProfile(newUser)

                //Go to home
                val gotoHome = activity.intentFor<FreebeeHomeActivity>()
                // Combining NEW_TASK with CLEAR_TASK removes the existing task, so pressing back
                // from the home screen does not return to this login screen.
                gotoHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                gotoHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(gotoHome)
            }

            is Resource.Error -> {
                activity.setLoadingState(false)

                val eventName = NativeUtils.a(39123)
                val param4 = NativeUtils.a(39124)
                val param5 = NativeUtils.a(39125)
                val param8 = NativeUtils.a(39126)

                val loginFailed = HashMap<String, Any>()
                loginFailed.put(param8, param5)
                loginFailed.put(param4, NativeUtils.a(39142))
                // A null message falls back to one fixed string, and the same fallback appears
                // again in the generic dialog below.
                val param6 = result.message ?: NativeUtils.a(39143)
                loginFailed.put(NativeUtils.a(39144), param6)
                activity.cleverTapInstance.pushEvent(eventName, loginFailed)


                // A 401 clears the session and turns biometric login off before showing
                // errorDialog, and a 403 opens AccountLockedActivity. Any other code shows the
                // message in a dialog whose callback does nothing.
                when (result.code) {
                    401 -> {
                        activity.cache.clearSession()
                        activity.cache.setBiometricEnabled(false)
                        activity.errorDialog.show()
                    }
                    403 -> {
                        activity.startActivity<AccountLockedActivity>()
                    }
                    else -> {
                        activity.showDialog({ }, null, result.message ?: NativeUtils.a(39143))
                    }
                }
            }
            else -> {}
        }
    }
}
