/*
 * Connects call screens to the Sysnet calling SDK and passes user call actions to the view models.
 * On resume the fragment registers itself as the Sysnet listener. If Sysnet is not ready, it
 * starts the Sysnet service and a polling thread that registers the fragment later. On destroy it
 * clears the listener. Calls from search, contacts and history first rewrite the number, then ask
 * CallViewModel to place the call. showAlert then chooses an on-net or off-net Sysnet call.
 * filterContacts stores the searched phone in number, which ContactFreebeeObserver later compares
 * against the lookup result.
 */
package com.dorvimex.freebee.framework.presentation.ui.call

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.alvolix.sysnetsdk.CallListener
import com.alvolix.sysnetsdk.Sysnet
import com.dorvimex.freebee.framework.presentation.ui.view.MessageView

abstract class BaseCallFragment : CallHiltFragment(), CallListener, MessageView {

    val callViewModel: CallViewModel by viewModels()
    val contactViewModel: ContactViewModel by viewModels()
    /**
     * Used only by SysnetWaitThread to post the listener registration.
     */
    private val handler: Handler by lazy {
        Handler()
    }
    lateinit var logoutDialog: MaterialDialog
    lateinit var defaultDialog: MaterialDialog
    /**
     * Overwritten by filterContacts and read by ContactFreebeeObserver when matching lookup
     * results.
     */
    var number = lfkodi.p.a(5329)
    /**
     * Copied from number once, when the fragment is constructed, so later changes to number do not
     * reach it; showAlert passes it to startCall.
     */
    var callerNumber = number

    /**
     * Observers
     */
    override fun onIncoming() {}

    override fun onHangUp() {}

    override fun dismiss2() {}

    /**
     * Life cycle
     */
    override fun onNetworkChanged() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // callback fires.
        val context = requireActivity()
        val intent = Intent(context, OutgoingCallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    override fun onDestroy() {
        // Clears the listener so Sysnet stops calling into this fragment; the instance is touched
        // only when Sysnet reports ready, as in onResume.
        if (Sysnet.isReady()) Sysnet.getInstance().listener = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // When Sysnet is not ready, each resume starts the service and another SysnetWaitThread.
        if (Sysnet.isReady()) {
            Sysnet.getInstance().listener = this
        } else {
            activity?.startService(Intent(activity, Sysnet::class.java))
            SysnetWaitThread().start()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialogs are built only when a context exists; showMessage relies on defaultDialog,
        // and as a lateinit it throws if this block never ran.
        context?.let {
            logoutDialog = MaterialDialog.Builder(it).customView(R.layout.dialog_logout, false).apply {
                // Neither dialog can be dismissed by back or by tapping outside, so the user must
                // use the dialog's own buttons.
                cancelable(false)
                canceledOnTouchOutside(false)
            }.build()

            defaultDialog = MaterialDialog.Builder(it).customView(R.layout.dialog_default_ok, false).apply {
                cancelable(false)
                canceledOnTouchOutside(false)
            }.build()

        }
        // Observing with viewLifecycleOwner ties each observer to this view, so a recreated view
        // does not stack duplicate observers.
        callViewModel.dismissEvent.observe(viewLifecycleOwner, CallDismissObserver<Any>(this))
        contactViewModel.freebeeContactsResult.observe(
            viewLifecycleOwner,
            ContactFreebeeObserver(this)
        )
        callViewModel.inquiryEvent.observe(viewLifecycleOwner, CallInquiryObserver(this))

        // Each view creation sets the Mobile Ads request configuration again with this test device
        // id.
        val testDeviceIds = listOf(lfkodi.p.a(5383))
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceIds)
            .build()
        MobileAds.setRequestConfiguration(configuration)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCleanup is empty here, so nothing is cleaned unless a subclass overrides it.
        onViewCleanup()
    }

    override fun onViewCleanup() {

    }

    /**
     * Utility
     */

    fun configureSysnet() {
        // An existing listener is kept; this fragment registers only when none is set.
        if (Sysnet.getInstance().listener == null) {
            Sysnet.getInstance().listener = this
        }
        // The STUN server and user agent are set only when Sysnet.core exists; otherwise the call
        // starts without them.
        if (Sysnet.core != null) {
            Sysnet.core.setStunServer(lfkodi.p.a(5333))
            Sysnet.core.setUserAgent(lfkodi.p.a(5334), lfkodi.p.a(5335))
        }
    }

    fun showSearchResult(
        clientName: String,
        clientNumber: String,
        isFreebee: Boolean,
        accountNumber: String
    ) {
        // substring(1) drops exactly one leading character when the prefix matches, before the
        // replacement below.
        val number =
            if (clientNumber.startsWith(lfkodi.p.a(5367))) clientNumber.substring(1) else clientNumber
        callViewModel.placeCall(
            callViewModel.sessionCache.session.user_min,
            number.replace(lfkodi.p.a(5368), lfkodi.p.a(5369)),
            clientName
        )
        callViewModel.sessionCache.clearCache()
        // The record key is accountNumber, or clientNumber when accountNumber is empty; the stored
        // number is the raw clientNumber, not the rewritten one.
        callViewModel.sessionCache.saveCallRecord(
            if (accountNumber.isEmpty()) {
                clientNumber
            } else {
                accountNumber
            }, clientNumber, clientName, lfkodi.p.a(5370), isFreebee
        )
    }

    fun filterContacts(
        phone: String
    ) {
        this.number = phone
        val wrapper = JsonObject().apply {
            add(lfkodi.p.a(5374), JsonArray().apply {
                add(phone.replace(lfkodi.p.a(5372).toRegex(), lfkodi.p.a(5373)))
            })
        }
        contactViewModel.filterFreebeeContacts(wrapper)
    }

    fun callContact(
        clientNumber: String
    ) {
        // Both branches finish with the same replacement; they differ only in replacing the first
        // prefix match versus removing the prefix.
        val number = if (clientNumber.startsWith(lfkodi.p.a(5376))) {
            clientNumber.replaceFirst(lfkodi.p.a(5376), lfkodi.p.a(5379))
                .replace(lfkodi.p.a(5378), lfkodi.p.a(5377))
        } else {
            clientNumber.removePrefix(lfkodi.p.a(5380))
                .replace(lfkodi.p.a(5378), lfkodi.p.a(5377))
        }
        // The display name is firstName and lastName joined by the same string used in the
        // replacement above.
        callViewModel.placeSysnetCall(
            callViewModel.sessionCache.session.firstName + lfkodi.p.a(5378) +
                    callViewModel.sessionCache.session.lastName,
            callViewModel.sessionCache.session.user_min,
            number
        )
    }


    fun startCallFromHistory(
        callerName: String,
        num: CallHistory,
        inquiry: String
    ) {
        val number =
            if (num.contactNum.startsWith(lfkodi.p.a(5344))) num.contactNum.substring(1) else num.contactNum
        callViewModel.placeCall(
            callViewModel.sessionCache.session.user_min,
            number.replace(lfkodi.p.a(5345), lfkodi.p.a(5346)), inquiry
        )
        callViewModel.sessionCache.clearCache()
        // Unlike showSearchResult, this record stores the prefix-stripped number, and the freebee
        // flag comes from the history entry.
        callViewModel.sessionCache.saveCallRecord(
            callerName, number, inquiry, lfkodi.p.a(5347),
            num.freeBeeContact()
        )
    }

    override fun showAlert(callId: String, status: String, message: String) {

        // Only these two statuses start a call, ONNET or OFFNET; any other status starts no call,
        // but the broadcast below is still sent.
        if (status == lfkodi.p.a(5351)) {
            configureSysnet()
            Sysnet.getInstance().startCall(
                message,
                Sysnet.CallType.Free, lfkodi.p.a(5352), Sysnet.NetworkType.ONNET, lfkodi.p.a(5353),
                callId, lfkodi.p.a(5354),
                callerNumber, lfkodi.p.a(5355), lfkodi.p.a(5356),
                callViewModel.sessionCache.session.user_country
            )
        } else if (status == lfkodi.p.a(5357)) {
            configureSysnet()
            Sysnet.getInstance().startCall(
                message,
                Sysnet.CallType.Free, lfkodi.p.a(5358), Sysnet.NetworkType.OFFNET, lfkodi.p.a(5359),
                callId, lfkodi.p.a(5360),
                callerNumber, lfkodi.p.a(5361), lfkodi.p.a(5362),
                callViewModel.sessionCache.session.user_country
            )
        }
        val intent = Intent(lfkodi.p.a(5363))
        activity?.sendBroadcast(intent)

    }

    inner class SysnetWaitThread : Thread() {
        override fun run() {
            // waiting for Sysnet initialization
            while (!Sysnet.isReady()) {
                try {
                    // Polls every 100 ms; an interrupt ends the thread with a RuntimeException,
                    // and the listener is then never set.
                    sleep(100)
                } catch (e: InterruptedException) {
                    throw RuntimeException(lfkodi.p.a(31927))
                }
            }
            // The listener is set through handler rather than directly from this worker thread.
            handler.post { Sysnet.getInstance().listener = this@BaseCallFragment }
        }
    }

    override fun showMessage(message: String) {
        // The dialog is shown before its views are filled, and the OK button only dismisses it.
        defaultDialog.show()
        defaultDialog.findViewById<TextView>(R.id.dialog_title).text = lfkodi.p.a(5339)
        defaultDialog.findViewById<TextView>(R.id.dialog_message).text = message
        defaultDialog.findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            defaultDialog.dismiss()
        }
    }

}
