/*
 * Broadcast receiver that checks the transports of the active network and reports the result to
 * one shared listener.
 */
package com.dorvimex.freebee.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dorvimex.freebee.business.data.cache.abstraction.ConnectivityListener
import strings.NativeUtils

class ConnectivityReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Shared static slot: only the last listener assigned is notified, and nothing is sent
         * while it is null.
         */
        var listener: ConnectivityListener? = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val cm: ConnectivityManager =
            context?.getSystemService(NativeUtils.a(11521)) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        // Only Wi-Fi, cellular or Ethernet count as connected; a null network or null capabilities
        // give false.
        val isConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        listener?.onStateChanged(isConnected)
    }
}
