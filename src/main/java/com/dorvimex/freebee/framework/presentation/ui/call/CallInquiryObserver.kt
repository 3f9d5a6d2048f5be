/*
 * Reacts to call-inquiry results for a call fragment. Depending on the result, it starts a Sysnet
 * call, shows an ad video first, shows an info dialog, or opens EndCallActivity. Each value is
 * unwrapped from a OneShotEvent, and its Resource state picks the path. Loading shows the
 * fragment's logoutDialog, Success branches on the first response entry's network type and then
 * its call type, and Error branches on the error code. Every branch that starts a call runs
 * fragment.configureSysnet first. The observer reads and writes the fragment's callerNumber,
 * session cache and dialogs, and the requireActivity calls throw if the fragment is not attached.
 */
package com.dorvimex.freebee.framework.presentation.ui.call

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.CallLog
import com.dorvimex.freebee.framework.datasource.network.model.response.CallInquiryResponse
import com.dorvimex.freebee.framework.presentation.ui.view.AdsVideoDialog
import com.dorvimex.freebee.util.OneShotEvent
import com.dorvimex.freebee.util.Resource
import com.alvolix.sysnetsdk.Sysnet
import strings.NativeUtils

/**
 * T is never used as a type here: onChanged casts every value to
 * OneShotEvent<Resource<CallInquiryResponse?>>, so registering this on a LiveData of any other
 * type throws ClassCastException on the first emission.
 */
class CallInquiryObserver<T>(
    @JvmField val fragment: BaseCallFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // A null from getContentIfNotHandled skips the whole handler, so no dialog, call or
        // navigation happens for that emission.
        val callDetails = (t as OneShotEvent<Resource<CallInquiryResponse?>>).getContentIfNotHandled()
        if (callDetails != null) {
            when (callDetails) {
                is Resource.Loading -> {
                    // The loading dialog stays up until a branch below dismisses it. Some branches
                    // never dismiss it, such as the unmatched else cases.
                    fragment.logoutDialog.show()
                }
                is Resource.Success -> {
                    callDetails.data?.let {
                        // Only the first entry of the response is read. The response must hold at
                        // least one entry, or this index throws.
                        val callDetail = it.data[0]

                        // Kept on the fragment so later code, including the OFFNET premium branch
                        // below, can read the token back as callerNumber.
                        fragment.callerNumber = callDetail.token

                        // Format and prepare the correct calling number
                        val callingNumber = fragment.callViewModel.sessionCache.phoneNumber()
                            .removePrefix(NativeUtils.getString(4900))
                            .replace(NativeUtils.getString(4901), NativeUtils.getString(4902))

                        // Two network types are recognised, each with three call-type branches.
                        // The value is bound to networkType so the ad dialog can receive it. Any
                        // other network type starts no call and only sends the broadcast.
                        when (val networkType = callDetail.network_type) {
                            NativeUtils.getString(4907) -> {
                                // The call type picks one of three paths: a Premium call using the
                                // response's product code, the ad-or-free path, or the VNO path.
                                // An unknown call type only sends the broadcast.
                                when(callDetail.call_type) {
                                    NativeUtils.getString(4903) -> {
                                        fragment.logoutDialog.dismiss()

                                        // configureSysnet runs before every startCall, so the fragment
                                        // is set up before Sysnet starts the call.
                                        fragment.configureSysnet()
                                        Sysnet.getInstance().startCall(
                                            callingNumber,
                                            Sysnet.CallType.Premium,
                                            NativeUtils.getString(4908),
                                            Sysnet.NetworkType.ONNET,
                                            NativeUtils.getString(4909),
                                            callDetail.product_code,
                                            NativeUtils.getString(4910),
                                            callDetail.token,
                                            NativeUtils.getString(4911),
                                            NativeUtils.getString(4912),
                                            fragment.callViewModel.sessionCache.session.user_country
                                        )

                                        // The remaining balance from the response goes into the
                                        // session cache after startCall returns. Only the two
                                        // Premium branches update it.
                                        fragment.callViewModel.sessionCache.setUnusedAmount(callDetail.remaining_balance)
                                        // The same broadcast action is sent from most branches
                                        // that reach a call type. With a null activity, the ?.
                                        // skips the broadcast silently.
                                        fragment.activity?.sendBroadcast(
                                            Intent().setAction(NativeUtils.getString(4906))
                                        )
                                    }

                                    NativeUtils.getString(4904) -> {
                                        fragment.logoutDialog.dismiss()

                                        // When play_video is true, no call starts here.
                                        // AdsVideoDialog receives the fragment, network type and
                                        // formatted number instead, and neither configureSysnet
                                        // nor startCall runs on this path.
                                        when (callDetail.play_video) {
                                            true -> {
                                                AdsVideoDialog(
                                                    fragment,
                                                    networkType,
                                                    callingNumber
                                                ).show(
                                                    fragment.requireActivity().supportFragmentManager,
                                                    NativeUtils.getString(4914))

                                                val props: MutableMap<String, Any> = HashMap()
                                                props[NativeUtils.getString(4915)] = NativeUtils.getString(4916)

                                                // The !! throws NullPointerException if CleverTap
                                                // has no default instance, and by then the ad dialog
                                                // has already been shown.
                                                val cleverTap = CleverTapAPI.getDefaultInstance(fragment.context)!!
                                                cleverTap.pushEvent(NativeUtils.getString(4917), props)

                                            }

                                            // Without a video, the call starts at once as a Free
                                            // call. Its product code comes from the app's string
                                            // resource rather than callDetail.product_code, and no
                                            // balance update or broadcast follows.
                                            false -> {
                                                fragment.configureSysnet()
                                                Sysnet.getInstance().startCall(
                                                    callingNumber,
                                                    Sysnet.CallType.Free,
                                                    NativeUtils.getString(4918),
                                                    Sysnet.NetworkType.ONNET,
                                                    NativeUtils.getString(4919),
                                                    fragment.getString(R.string.temp_product_code_onnet),
                                                    NativeUtils.getString(4920),
                                                    callDetail.token,
                                                    NativeUtils.getString(4921),
                                                    NativeUtils.getString(4922),
                                                    fragment.callViewModel.sessionCache.session.user_country
                                                )
                                            }
                                        }
                                    }

                                    NativeUtils.getString(4905) -> {
                                        // VNO calls need callContact with the formatted number
                                        // before the general configureSysnet. The loading dialog is
                                        // dismissed first on this path.
                                        fragment.logoutDialog.dismiss()
                                        fragment.callContact(callingNumber)
                                        fragment.configureSysnet()
                                        Sysnet.getInstance().startCall(
                                            callingNumber,
                                            Sysnet.CallType.AppVNO,
                                            NativeUtils.getString(4923),
                                            Sysnet.NetworkType.ONNET,
                                            NativeUtils.getString(4924),
                                            callDetail.product_code,
                                            NativeUtils.getString(4925),
                                            callDetail.token,
                                            NativeUtils.getString(4926),
                                            NativeUtils.getString(4927),
                                            fragment.callViewModel.sessionCache.session.user_country
                                        )

                                        fragment.activity?.sendBroadcast(
                                            Intent().setAction(NativeUtils.getString(4906))
                                        )
                                    }
                                    else -> {
                                        fragment.activity?.sendBroadcast(
                                            Intent().setAction(NativeUtils.getString(4906))
                                        )
                                    }
                                }
                            }

                            // Follows the ONNET branch but passes NetworkType.OFFNET, except that
                            // the second call type here shows a dialog instead of starting a call.
                            NativeUtils.getString(4928) -> {
                                when(callDetail.call_type) {
                                    NativeUtils.getString(4903) -> {
                                        fragment.logoutDialog.dismiss()
                                        fragment.configureSysnet()
                                        // Passes fragment.callerNumber, which was set from
                                        // callDetail.token above, so it carries the same value the
                                        // other branches pass directly.
                                        Sysnet.getInstance().startCall(
                                            callingNumber,
                                            Sysnet.CallType.Premium,
                                            NativeUtils.getString(4929),
                                            Sysnet.NetworkType.OFFNET,
                                            NativeUtils.getString(4930),
                                            callDetail.product_code,
                                            NativeUtils.getString(4931),
                                            fragment.callerNumber,
                                            NativeUtils.getString(4932),
                                            NativeUtils.getString(4933),
                                            fragment.callViewModel.sessionCache.session.user_country
                                        )

                                        fragment.callViewModel.sessionCache.setUnusedAmount(callDetail.remaining_balance)
                                        fragment.activity?.sendBroadcast(
                                            Intent().setAction(NativeUtils.getString(4906))
                                        )
                                    }
                                    // No call starts on this path: logoutDialog is replaced by
                                    // defaultDialog with a fixed title and message.
                                    // setOnClickListener replaces any earlier listener, so each
                                    // show leaves exactly one OK handler, which only dismisses the
                                    // dialog.
                                    NativeUtils.getString(4904) -> {
                                        fragment.logoutDialog.dismiss()
                                        fragment.defaultDialog.show()
                                        fragment.defaultDialog.findViewById<TextView>(ResourceIds.dialog_title).text = NativeUtils.getString(4897)
                                        fragment.defaultDialog.findViewById<TextView>(ResourceIds.dialog_message).text = NativeUtils.getString(4934)
                                        fragment.defaultDialog.findViewById<TextView>(ResourceIds.dialog_ok).setOnClickListener {
                                            fragment.defaultDialog.dismiss()
                                        }
                                    }
                                    NativeUtils.getString(4905) -> {
                                        fragment.logoutDialog.dismiss()
                                        fragment.callContact(callingNumber)
                                        fragment.configureSysnet()
                                        Sysnet.getInstance().startCall(
                                            callingNumber,
                                            Sysnet.CallType.AppVNO,
                                            NativeUtils.getString(4935),
                                            Sysnet.NetworkType.OFFNET,
                                            NativeUtils.getString(4936),
                                            callDetail.product_code,
                                            NativeUtils.getString(4937),
                                            callDetail.token,
                                            NativeUtils.getString(4938),
                                            NativeUtils.getString(4939),
                                            fragment.callViewModel.sessionCache.session.user_country
                                        )

                                        fragment.activity?.sendBroadcast(
                                            Intent().setAction(NativeUtils.getString(4906))
                                        )
                                    }
                                    else -> {
                                        fragment.activity?.sendBroadcast(
                                            Intent().setAction(NativeUtils.getString(4906))
                                        )
                                    }
                                }

                            }
                            else -> {
                                fragment.activity?.sendBroadcast(
                                    Intent().setAction(NativeUtils.getString(4906))
                                )
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // The combined text is errorMessage, a separator string, then message. It is
                    // shown for every error before any branch below runs, and logoutDialog is
                    // dismissed right after.
                    fragment.showMessage(callDetails.errorMessage + NativeUtils.getString(4940) + callDetails.message)
                    fragment.logoutDialog.dismiss()

                    // errorMessage is checked against fixed codes in order, and the first match
                    // wins. Any unmatched code falls through to the final branch, which also opens
                    // EndCallActivity.
                    when {
                        callDetails.errorMessage == NativeUtils.getString(4941) || callDetails.errorMessage == NativeUtils.getString(4944) -> {
                            // This log passes the session's free-call flag, a positional 0 and a
                            // third positional string, along with the cached name, number and the
                            // two call-type strings.
                            var logDetails =
                                CallLog(
                                     fragment.callViewModel.sessionCache.callName(),
                                     fragment.callViewModel.sessionCache.phoneNumber(),
                                     fragment.callViewModel.sessionCache.isFreebeeCall(),
                                    0,
                                    NativeUtils.getString(4955),
                                    callType = NativeUtils.getString(4956),
                                    callTypeSub = NativeUtils.getString(4957)
                                )

                            // EndCallActivity gets the CallLog under one extra key and true under
                            // another. All three navigation branches use these same two keys and
                            // differ only in the CallLog they build.
                            val callIntent = Intent(fragment.requireActivity(), EndCallActivity::class.java)
                            callIntent.putExtra(NativeUtils.getString(4943), logDetails)
                            callIntent.putExtra(NativeUtils.getString(4942), true)

                            fragment.startActivity(callIntent)
                        }

                        callDetails.errorMessage == NativeUtils.getString(4945) -> {
                            // Same info dialog as the OFFNET call-type branch, with a different
                            // message. No navigation follows, so the user stays on the fragment.
                            fragment.defaultDialog.show()
                            fragment.defaultDialog.findViewById<TextView>(ResourceIds.dialog_title).text = NativeUtils.getString(4897)
                            fragment.defaultDialog.findViewById<TextView>(ResourceIds.dialog_message).text = NativeUtils.getString(4946)
                            fragment.defaultDialog.findViewById<TextView>(ResourceIds.dialog_ok).setOnClickListener {
                                fragment.defaultDialog.dismiss()
                            }
                        }

                        callDetails.errorMessage == NativeUtils.getString(4947) -> {
                            // Unlike the other two logs, this one passes only name, number and the
                            // two call-type strings, leaving every other CallLog parameter at its
                            // default.
                            var logDetails =
                                CallLog(
                                    fragment.callViewModel.sessionCache.callName(),
                                    fragment.callViewModel.sessionCache.phoneNumber(),
                                    callType = NativeUtils.getString(4948),
                                    callTypeSub = NativeUtils.getString(4949)
                                )

                            val callIntent = Intent(fragment.requireActivity(), EndCallActivity::class.java)
                            callIntent.putExtra(NativeUtils.getString(4943), logDetails)
                            callIntent.putExtra(NativeUtils.getString(4942), true)

                            fragment.startActivity(callIntent)
                        }

                        callDetails.errorMessage == NativeUtils.getString(4950) -> {
                            fragment.defaultDialog.show()
                            fragment.defaultDialog.findViewById<TextView>(ResourceIds.dialog_title).text = NativeUtils.getString(4897)
                            fragment.defaultDialog.findViewById<TextView>(ResourceIds.dialog_message).text = NativeUtils.getString(4951)
                            fragment.defaultDialog.findViewById<TextView>(ResourceIds.dialog_ok).setOnClickListener {
                                fragment.defaultDialog.dismiss()
                            }
                        }

                        else -> {
                            // Built like the first log but with its own strings, this branch
                            // catches every error code not matched above.
                            var logDetails =
                                CallLog(
                                     fragment.callViewModel.sessionCache.callName(),
                                     fragment.callViewModel.sessionCache.phoneNumber(),
                                     fragment.callViewModel.sessionCache.isFreebeeCall(),
                                    0,
                                    NativeUtils.getString(4952),
                                    callType = NativeUtils.getString(4953),
                                    callTypeSub = NativeUtils.getString(4954)
                                )

                            val callIntent = Intent(fragment.requireActivity(), EndCallActivity::class.java)
                            callIntent.putExtra(NativeUtils.getString(4943), logDetails)
                            callIntent.putExtra(NativeUtils.getString(4942), true)

                            fragment.startActivity(callIntent)
                        }
                    }

                }
                else -> {}
            }
        }
    }
}
