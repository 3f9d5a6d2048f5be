/*
 * Base fragment for end-of-call screens: it acts as the Sysnet call listener while it is resumed,
 * builds two non-cancelable dialogs and routes view-model results to observers. On resume it
 * attaches at once if Sysnet is ready. Otherwise it starts the Sysnet service and a
 * CallStateWaiter thread, which polls until Sysnet is ready and then attaches on the main thread
 * through handler. onDestroy detaches it again. showAlert starts calls after configureStun, while
 * placeCall and sendContactMessage rewrite their input before handing it to CallViewModel and its
 * session cache.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.call.CallViewModel
import com.dorvimex.freebee.framework.presentation.ui.call.OutgoingCallActivity
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.view.MessageView
import com.alvolix.sysnetsdk.CallListener
import com.alvolix.sysnetsdk.Sysnet

/**
 * Subclasses supply the screen itself; several CallListener and MessageView callbacks are left as
 * empty no-ops here.
 */
abstract class BaseEndCallFragment : BaseEndCallFragment2(),
    CallListener, MessageView {

    /**
     * Both dialogs are assigned only in onViewCreated when a context exists, so showMessage must
     * not run before that.
     */
    lateinit var logoutDialog: MaterialDialog
    lateinit var okDialog: MaterialDialog
    val callViewModel: CallViewModel by viewModels()
    private val contactViewModel : ContactViewModel by viewModels()
    /**
     * Created lazily on first use and bound to the main looper, so posts from the waiter thread
     * run on the main thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * ContactObserver compares userPhone with each entry of the contact lookup; callerId starts
     * with the same value and is passed to every startCall.
     */
    var userPhone = lfkodi.p.a(37050)
    var callerId = userPhone

    /** Where CallEndObserver writes the inquiry errors. */
    val errorLogger = ErrorLogger()

    class ErrorLogger {
        fun log(message: String) {
            Log.e(BaseEndCallFragment::class.java.simpleName, message)
        }
    }

    /**
     * Sets the STUN server and user agent on Sysnet.core and does nothing when core is null;
     * showAlert calls it right before each startCall.
     */
    fun configureStun() {
        val wrapper = Sysnet.core

        if (wrapper != null) {
            wrapper.setStunServer(lfkodi.p.a(37054))

            Sysnet.core.setUserAgent(
                lfkodi.p.a(37055),
                lfkodi.p.a(37056)
            )
        }
    }

    fun onOpened() {}

    override fun dismiss2() {}

    /**
     * Opens OutgoingCallActivity in a new task; requireActivity throws if the fragment is no
     * longer attached.
     */
    override fun onNetworkChanged() {
        val context: Context = requireActivity()
        val intent = Intent(context, OutgoingCallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun onIncoming() {}

    /**
     * Clearing the listener stops Sysnet from calling back into a destroyed fragment; it is
     * skipped when Sysnet never became ready.
     */
    override fun onDestroy() {
        // detach this fragment as the call listener
        if (Sysnet.isReady())
            Sysnet.instance().listener = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (Sysnet.isReady())
            Sysnet.instance().listener = this
        else {
            // Starting the service is what lets isReady turn true, which the waiter thread polls
            // for.
            activity?.startService(Intent(activity, Sysnet::class.java))

            // start a thread to wait for the service to get ready
            CallStateWaiter().start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            logoutDialog = MaterialDialog.Builder(it).customView(R.layout.dialog_logout, false).canceledOnTouchOutside(false)
                .cancelable(false).build()
            okDialog = MaterialDialog.Builder(it).customView(R.layout.dialog_default_ok, false).canceledOnTouchOutside(false)
                .cancelable(false).build()
        }
        // The observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again for each new view.
        callViewModel.callEndLogoutResponse.observe(viewLifecycleOwner, DialogDismissObserver<Any>(this))
        contactViewModel.freebeeContactsResult.observe(viewLifecycleOwner, ContactObserver(this))
        callViewModel.callEndResponse.observe(viewLifecycleOwner, CallEndObserver<Any>(this))

        // Sets test device ids on the Mobile Ads SDK for all later ad requests in the process, not
        // just this screen.
        val deviceId = listOf(lfkodi.p.a(37093))
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(deviceId).build()
        MobileAds.setRequestConfiguration(requestConfiguration)

    }

    /**
     * Drops the first character whenever the callee contains the marker anywhere, then swaps one
     * substring for another before saving the call data. The caller falls back to the raw callee
     * when callerNumber is empty.
     */
    fun placeCall(ccode: String, callee: String, isFreebee: Boolean, callerNumber: String) {
        var mCallee = callee
        if (mCallee.contains(lfkodi.p.a(37081)))
            mCallee = mCallee.substring(1)
        val callerName = callViewModel.sessionCache.session.user_min
        val nCallee = mCallee.replace(lfkodi.p.a(37082), lfkodi.p.a(37083))

        callViewModel.saveCallData(callerName, nCallee, ccode)

        // The cache is cleared after saveCallData and before saveCallRecord, so the record written
        // next lands in the cleared cache.
        callViewModel.sessionCache.clearCache()

        val mCaller = if (callerNumber.isEmpty())
            callee
        else
            callerNumber
        callViewModel.sessionCache.saveCallRecord(mCaller, callee, ccode, lfkodi.p.a(37084), isFreebee)
    }

    /**
     * If the message contains the first marker, only its first occurrence is replaced; otherwise a
     * prefix is removed when present. Both branches then apply the same substring replacement, and
     * the result is sent with the user's full name and user_min.
     */
    fun sendContactMessage(message: String) {
        val r1 = lfkodi.p.a(37086)
        val withoutCc = if (message.contains(r1)) {
            val nCcode = message.replaceFirst(r1, lfkodi.p.a(37089))
            nCcode.replace(
                lfkodi.p.a(37088),
                lfkodi.p.a(37087)
            )
        } else {
            val nCcode = message.removePrefix(lfkodi.p.a(37090))
            nCcode.replace(
                lfkodi.p.a(37088), lfkodi.p.a(37087)
            )
        }

        callViewModel.contactMessage(
            callViewModel.sessionCache.session.firstName + lfkodi.p.a(37088) + callViewModel.sessionCache.session.lastName,
            callViewModel.sessionCache.session.user_min,
            withoutCc
        )
    }

    /**
     * callId picks an ONNET or OFFNET call; any other value starts no call, but the broadcast
     * below is sent in every case.
     */
    override fun showAlert(url: String, callId: String, callQuality: String) {
        if (callId == lfkodi.p.a(37065)) {
            configureStun()

            Sysnet.instance().startCall(
                callQuality, Sysnet.CallType.Free, lfkodi.p.a(37066), Sysnet.NetworkType.ONNET,
                lfkodi.p.a(37067), url, lfkodi.p.a(37068),
                callerId, lfkodi.p.a(37069), lfkodi.p.a(37070),
                callViewModel.sessionCache.session.user_country
            )
        } else if (callId == lfkodi.p.a(37071)) {
            configureStun()

            Sysnet.instance().startCall(
                callQuality, Sysnet.CallType.Free, lfkodi.p.a(37072),
                Sysnet.NetworkType.OFFNET, lfkodi.p.a(37073), url,
                lfkodi.p.a(37074), callerId, lfkodi.p.a(37075),
                lfkodi.p.a(37076), callViewModel.sessionCache.session.user_country
            )
        }

        val broadcastIntent = Intent(lfkodi.p.a(37077))
        activity?.sendBroadcast(broadcastIntent)
    } //end of show alert

    /**
     * Each call resets the title, message and OK listener on the shared okDialog, so the latest
     * message replaces any earlier one.
     */
    @SuppressLint("SetTextI18n")
    override fun showMessage(message: String) {
        okDialog.show()
        okDialog.findViewById<TextView>(R.id.dialog_title)
            .text = lfkodi.p.a(37060)
        okDialog.findViewById<TextView>(R.id.dialog_message).text = message
        okDialog.findViewById<TextView>(R.id.dialog_ok)
            .setOnClickListener { okDialog.dismiss() }
    }

    override fun onHangUp() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * Hook run from onDestroyView; it is empty here so that subclasses can free view-bound
     * resources.
     */
    open fun releaseResources() {

    }

    /**
     * Polls every 100 ms off the main thread; an interrupt ends the wait by throwing a
     * RuntimeException on this thread.
     */
    inner class CallStateWaiter : Thread() {
        override fun run() {
            while (!Sysnet.isReady()) {
                try {
                    sleep(100)
                } catch (e: InterruptedException) {
                    throw RuntimeException(lfkodi.p.a(38718))
                }
            }

            // register this fragment as the call listener on the main thread
            handler.post(object : Runnable {
                override fun run() {
                    // The qualified this is needed because a plain this would refer to the
                    // Runnable.
                    Sysnet.instance().listener = this@BaseEndCallFragment
                }
            })
        }
    }
}
