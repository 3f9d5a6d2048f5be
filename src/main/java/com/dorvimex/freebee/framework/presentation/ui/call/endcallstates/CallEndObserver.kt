/*
 * Turns each unhandled call-inquiry result into a UI step or a call start on callFragment.
 * onChanged unwraps a OneShotEvent into a Resource, then branches on Loading, Error or Success.
 * Loading shows logoutDialog. Error is logged and sent by errorMessage either to EndCallActivity
 * or to a message in okDialog. Success reads the first response entry and branches on network_type
 * and then call_type; each branch may run configureStun and Sysnet.d().a, show AdsVideoDialog,
 * store the remaining balance or send a broadcast. callFragment.callerId is written from the token
 * before branching and is read back by the OFFNET calls.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.CallLog
import com.dorvimex.freebee.framework.datasource.network.model.response.CallInquiryResponse
import com.dorvimex.freebee.framework.presentation.ui.call.EndCallActivity
import com.dorvimex.freebee.framework.presentation.ui.view.AdsVideoDialog
import com.dorvimex.freebee.util.OneShotEvent
import com.dorvimex.freebee.util.Resource
import com.alvolix.sysnetsdk.Sysnet
import strings.NativeUtils

/**
 * All state lives on callFragment: its dialogs, callerId, errorLogger and the view model's
 * sessionManager; the observer keeps no fields of its own beyond that reference.
 */
class CallEndObserver<T>(val callFragment: BaseEndCallFragment): Observer<Any> {
    /**
     * The `as` cast throws ClassCastException for a value that is not a OneShotEvent; if
     * getContentIfNotHandled returns null, or a Success carries null data, nothing at all happens.
     */
    override fun onChanged(it: Any) {
        ((it as OneShotEvent<*>).getContentIfNotHandled() as Resource<*>?)?.let { dataState ->
            when(dataState) {
                is Resource.Success -> {
                    (dataState.data as CallInquiryResponse?)?.let { response ->
                        val data = response.data!![0]

                        // data is element 0 of response.data, so a null list throws
                        // NullPointerException and an empty list throws IndexOutOfBoundsException
                        // before anything runs. callerId is set here, ahead of every branch,
                        // because the OFFNET calls below pass callFragment.callerId rather than
                        // data.token. The dialplan that follows also needs phoneNumber() to be
                        // non-null; removePrefix strips the prefix only once and only at the
                        // start, while replace changes every match.
                        callFragment.callerId = data.token
                        // Normalize the dialed number before handing it to the SDK
                        val dialplan = callFragment.callViewModel.sessionManager.phoneNumber()!!
                            .removePrefix(NativeUtils.lookup(36932))
                            .replace(NativeUtils.lookup(36933), NativeUtils.lookup(36934))
                        // Only the strings keyed 36939 and 36957 lead to a call; any other
                        // network_type only sends the broadcast in the outer else.
                        when(data.network_type) {
                            NativeUtils.lookup(36939) -> {
                                // call_type picks the Sysnet.d value: 36936 gives Free, 36935
                                // gives Premium and 36937 gives AppVNO; any other value only sends
                                // the broadcast.
                                when(data.call_type) {
                                    NativeUtils.lookup(36936) -> {
                                        // Closes the logoutDialog that the Loading state opened;
                                        // the AppVNO and fallback branches below leave it open.
                                        callFragment.logoutDialog.dismiss()

                                        // With play_video set, no Sysnet call is made here:
                                        // dialplan and the 36939 string go to AdsVideoDialog
                                        // instead. Neither path of this Free case sends the
                                        // broadcast.
                                        if(data.play_video) {
                                            AdsVideoDialog(callFragment,NativeUtils.lookup(36939),dialplan).show(callFragment.requireActivity().supportFragmentManager,
                                                NativeUtils.lookup(36946))

                                        }else {
                                            // configureStun is called right before every
                                            // Sysnet.d().a call in this observer, so any new call
                                            // path should keep that order.
                                            callFragment.configureStun()
                                            // The Free case passes the temp_product_code_onnet
                                            // string resource where the other cases pass
                                            // data.product_code.
                                            Sysnet.d().a(
                                                dialplan,
                                                Sysnet.d.Free,
                                                NativeUtils.lookup(36947),
                                                Sysnet.c.ONNET,
                                                NativeUtils.lookup(36948),
                                                callFragment.getString(R.string.temp_product_code_onnet),
                                                NativeUtils.lookup(36949),
                                                data.token,
                                                NativeUtils.lookup(36950),
                                                NativeUtils.lookup(36951),
                                                callFragment.callViewModel.sessionManager.getSession().user_country
                                            )
                                        }
                                    }
                                    // The ONNET Premium case runs in this order: dismiss,
                                    // configureStun, Sysnet call, store the balance, then
                                    // broadcast.
                                    NativeUtils.lookup(36935) -> {
                                        callFragment.logoutDialog.dismiss()

                                        callFragment.configureStun()
                                        Sysnet.d().a(
                                            dialplan,
                                            Sysnet.d.Premium,
                                            NativeUtils.lookup(36940),
                                            Sysnet.c.ONNET,
                                            NativeUtils.lookup(36941),
                                            data.product_code,
                                            NativeUtils.lookup(36942),
                                            data.token,
                                            NativeUtils.lookup(36943),
                                            NativeUtils.lookup(36944),
                                            callFragment.callViewModel.sessionManager.getSession().user_country
                                        )
                                        // remaining_balance is saved only after Sysnet.d().a
                                        // returns, and only in the two Premium cases.
                                        callFragment.callViewModel.sessionManager.setUnusedAmount(data.remaining_balance)
                                        // Every broadcast in this file uses the action keyed 36938
                                        // and no extras. activity?. means a fragment that is not
                                        // attached sends none.
                                        val broadCastIntent = Intent()
                                        broadCastIntent.action = NativeUtils.lookup(36938);
                                        callFragment.activity?.sendBroadcast(broadCastIntent)
                                    }
                                    // AppVNO calls sendContactMessage with dialplan before
                                    // configureStun. It does not dismiss logoutDialog and does not
                                    // store a balance.
                                    NativeUtils.lookup(36937) -> {
                                        callFragment.sendContactMessage(
                                            dialplan
                                        )

                                        callFragment.configureStun()
                                        Sysnet.d().a(
                                            dialplan,
                                            Sysnet.d.AppVNO,
                                            NativeUtils.lookup(36952),
                                            Sysnet.c.ONNET,
                                            NativeUtils.lookup(36953),
                                            data.product_code,
                                            NativeUtils.lookup(36954),
                                            data.token,
                                            NativeUtils.lookup(36955),
                                            NativeUtils.lookup(36956),
                                            callFragment.callViewModel.sessionManager.getSession().user_country
                                        )
                                        val broadCastIntent = Intent()
                                        broadCastIntent.action = NativeUtils.lookup(36938);
                                        callFragment.activity?.sendBroadcast(broadCastIntent)

                                    }
                                    else -> {
                                        val broadCastIntent = Intent()
                                        broadCastIntent.action = NativeUtils.lookup(36938);
                                        callFragment.activity?.sendBroadcast(broadCastIntent)

                                    }
                                }



                            }
                            // The 36957 network type mirrors the one above, but its calls pass
                            // Sysnet.c.OFFNET and callFragment.callerId, the token assigned at the
                            // top.
                            NativeUtils.lookup(36957) -> {
                                when(data.call_type) {
                                    // For Free on this network type no call is started; the user
                                    // only gets okDialog with the 36963 message, and no broadcast
                                    // is sent.
                                    NativeUtils.lookup(36936) -> {
                                        callFragment.logoutDialog.dismiss()

                                        // okDialog is shown first and then filled: its title,
                                        // message and OK button are looked up by ResourceIds.
                                        callFragment.okDialog.show()
                                        callFragment.okDialog.findViewById<TextView>(
                                            ResourceIds.dialog_title
                                        ).setText(NativeUtils.lookup(36930))
                                        callFragment.okDialog.findViewById<TextView>(
                                            ResourceIds.dialog_message
                                        ).setText(NativeUtils.lookup(36963))
                                        callFragment.okDialog.findViewById<TextView>(
                                            ResourceIds.dialog_ok
                                        ).setOnClickListener {
                                            callFragment.okDialog.dismiss()
                                        }
                                    }
                                    // Unlike ONNET Premium, this OFFNET Premium case stores the
                                    // balance but sends no broadcast.
                                    NativeUtils.lookup(36935) -> {
                                        callFragment.logoutDialog.dismiss()

                                        callFragment.configureStun()
                                        Sysnet.d().a(
                                            dialplan,
                                            Sysnet.d.Premium,
                                            NativeUtils.lookup(36958),
                                            Sysnet.c.OFFNET,
                                            NativeUtils.lookup(36959),
                                            data.product_code,
                                            NativeUtils.lookup(36960),
                                            callFragment.callerId,
                                            NativeUtils.lookup(36961),
                                            NativeUtils.lookup(36962),
                                            callFragment.callViewModel.sessionManager.getSession().user_country
                                        )
                                        callFragment.callViewModel.sessionManager.setUnusedAmount(data.remaining_balance)
                                    }
                                    // The only differences from the ONNET AppVNO case are
                                    // Sysnet.c.OFFNET, callerId in place of data.token, and its
                                    // own lookup keys.
                                    NativeUtils.lookup(36937) -> {
                                        callFragment.sendContactMessage(
                                            dialplan
                                        )

                                        callFragment.configureStun()
                                        Sysnet.d().a(
                                            dialplan,
                                            Sysnet.d.AppVNO,
                                            NativeUtils.lookup(36964),
                                            Sysnet.c.OFFNET,
                                            NativeUtils.lookup(36965),
                                            data.product_code,
                                            NativeUtils.lookup(36966),
                                            callFragment.callerId,
                                            NativeUtils.lookup(36967),
                                            NativeUtils.lookup(36968),
                                            callFragment.callViewModel.sessionManager.getSession().user_country
                                        )

                                        val broadCastIntent = Intent()
                                        broadCastIntent.action = NativeUtils.lookup(36938);
                                        callFragment.activity?.sendBroadcast(broadCastIntent)

                                    }
                                    else -> {
                                        val broadCastIntent = Intent()
                                        broadCastIntent.action = NativeUtils.lookup(36938);
                                        callFragment.activity?.sendBroadcast(broadCastIntent)

                                    }
                                }

                            } else -> {
                                // An unknown network_type still sends the same broadcast, so
                                // anything listening for it is told even when no call starts.
                                val broadCastIntent = Intent()
                                broadCastIntent.action = NativeUtils.lookup(36938);
                                callFragment.activity?.sendBroadcast(broadCastIntent)
                            }
                        }


                    }
                }
                is Resource.Error -> {
                    // The logged line is errorMessage, the 36969 separator and message joined
                    // together; a null part becomes the text "null" through string concatenation.
                    callFragment.errorLogger.log(dataState.errorMessage + NativeUtils.lookup(36969) + dataState.message)
                    // logoutDialog is closed for every error before the branching, so each error
                    // branch starts without it.
                    callFragment.logoutDialog.dismiss()
                    // errorMessage is matched against looked-up keys; 36970 and 36973 share one
                    // branch, and any unmatched value, null included, falls to else.
                    when(dataState.errorMessage) {
                        NativeUtils.lookup(36970),NativeUtils.lookup(36973) -> {
                            // This CallLog takes the saved-contact flag from isFreebeeCall(),
                            // passes 0L as its fourth argument, and fills the last three
                            // positional fields from keys 36982 to 36984.
                            val callLog = CallLog(
                                callFragment.callViewModel.sessionManager.callName(), callFragment.callViewModel.sessionManager.phoneNumber(), callFragment.callViewModel.sessionManager.isFreebeeCall(), 0L
                                , NativeUtils.lookup(36982), NativeUtils.lookup(36983), NativeUtils.lookup(36984))

                            // EndCallActivity gets the CallLog under key 36972 and the value true
                            // under key 36971; the second error branch uses the same two keys.
                            val intent = Intent(callFragment.requireActivity(), EndCallActivity::class.java)
                            intent.putExtra(NativeUtils.lookup(36972), callLog)
                            intent.putExtra(NativeUtils.lookup(36971),true)
                            callFragment.startActivity(intent)
                        }
                        NativeUtils.lookup(36976) -> {
                            // Unlike the branch above, this CallLog always marks the number as not
                            // a saved contact and leaves its fifth field at its default.
                            val callLog = CallLog(
                                callFragment.callViewModel.sessionManager.callName(), callFragment.callViewModel.sessionManager.phoneNumber(), false, 0L
                                , callType = NativeUtils.lookup(36977), callTypeSub = NativeUtils.lookup(36978))
                            // The extras are put in the other order here, which has no effect
                            // because Intent extras are looked up by key.
                            val intent = Intent(callFragment.requireActivity(), EndCallActivity::class.java)
                            intent.putExtra(NativeUtils.lookup(36971),true)
                            intent.putExtra(NativeUtils.lookup(36972), callLog)
                            callFragment.startActivity(intent)
                        }
                        // On OK, activateNotOnNetUserObserver is set to false before
                        // ActivateNotificationOnNetUser is sent, so the flag is already cleared
                        // when the event is handled.
                        NativeUtils.lookup(36979) -> {
                            callFragment.okDialog.show()
                            callFragment.okDialog.findViewById<TextView>(
                                ResourceIds.dialog_title
                            ).setText(NativeUtils.lookup(36930))
                            callFragment.okDialog.findViewById<TextView>(
                                ResourceIds.dialog_message
                            ).setText(NativeUtils.lookup(36980))
                            callFragment.okDialog.findViewById<TextView>(
                                ResourceIds.dialog_ok
                            ).setOnClickListener {
                                callFragment.okDialog.dismiss()
                                callFragment.callViewModel.activateNotOnNetUserObserver = false
                                callFragment.callViewModel.setStateEvent(
                                    CallEvents.ActivateNotificationOnNetUser())
                            }
                        }
                        // Same pattern as the branch above, but it clears
                        // activateNotCallFromETFObserver and sends
                        // ActivateNotificationEarningTransferForBalance.
                        NativeUtils.lookup(36974) -> {
                            callFragment.okDialog.show()
                            callFragment.okDialog.findViewById<TextView>(
                                ResourceIds.dialog_title
                            ).setText(NativeUtils.lookup(36930))
                            callFragment.okDialog.findViewById<TextView>(
                                ResourceIds.dialog_message
                            ).setText(NativeUtils.lookup(36975))
                            callFragment.okDialog.findViewById<TextView>(
                                ResourceIds.dialog_ok
                            ).setOnClickListener {
                                callFragment.okDialog.dismiss()
                                callFragment.callViewModel.activateNotCallFromETFObserver = false
                                callFragment.callViewModel.setStateEvent(
                                    CallEvents.ActivateNotificationEarningTransferForBalance())
                            }
                        }
                        else -> {
                            // The fallback shows the server's message, or the 36981 text when
                            // message is null; OK only closes the dialog.
                            callFragment.okDialog.show()
                            callFragment.okDialog.findViewById<TextView>(
                                ResourceIds.dialog_title
                            ).setText(NativeUtils.lookup(36930))
                            callFragment.okDialog.findViewById<TextView>(
                                ResourceIds.dialog_message
                            ).setText(dataState.message ?: NativeUtils.lookup(36981))
                            callFragment.okDialog.findViewById<TextView>(
                                ResourceIds.dialog_ok
                            ).setOnClickListener {
                                callFragment.okDialog.dismiss()
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                    // The dialog opened here is closed by every error and by the Free and Premium
                    // success cases, but not by AppVNO, the unmatched call_type or network_type
                    // branches, or a Success with null data.
                    callFragment.logoutDialog.show()
                }
                else -> {}
            }}
    }
}
