/*
 * Models one call-log row and derives display data for the other party on the call. contactName
 * compares callProcess with a NativeUtils string to choose aNumber or bNumber, then looks that
 * number up in the device contacts through the application context. contactNum chooses a number
 * through its own comparison and reads no contacts. Every field is a plain string, kept under
 * @Keep.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import android.net.Uri
import android.provider.ContactsContract
import androidx.annotation.Keep
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import strings.NativeUtils

@Keep
data class CallHistory(
    val id: String,
    val rowNumber: String,
    val callStatus: String,
    val callProcess: String,
    val callType: String,
    val date: String,
    val contact: String,
    val aNumber: String,
    val bNumber: String,
    val callDuration: String
) {
    fun freeBeeContact(): Boolean {
        // The comparison is exact and case-sensitive, so any other value of contact gives false.
        return contact == NativeUtils.getString(15484)
    }

    // Looks up the other party's name in the phone's contacts; falls back to the number.
    val contactName: String get() {
            // The getter has no backing field, so every read runs a fresh contacts query on the
            // calling thread.
            if (callProcess == NativeUtils.getString(15485)) {
                val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(aNumber))
                val cols = arrayOf(NativeUtils.getString(15488))
                // query may return null; name then keeps its starting value from NativeUtils
                // string 15487.
                val cursor = AppVNOApplication.appContext.contentResolver.query(uri, cols, null, null, null)
                var name = NativeUtils.getString(15487)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // Only column 0 of the first matching row is used, even when several
                        // contacts share the number.
                        name = cursor.getString(0)
                    }
                    // The cursor is closed whether or not a row matched.
                    cursor.close()
                }
                // An empty name, whether from the contact row or the starting value, falls back to
                // the raw aNumber.
                return if (name.isEmpty()) aNumber else name
            } else {
                val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(bNumber))
                val cols = arrayOf(NativeUtils.getString(15488))
                val cursor = AppVNOApplication.appContext.contentResolver.query(uri, cols, null, null, null)
                var name = NativeUtils.getString(15487)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(0)
                    }
                    cursor.close()
                }
                // As in the other branch, an empty name returns bNumber itself.
                return if (name.isEmpty()) bNumber else name
            }
    }

    val contactNum: String get() {
        // Must use the same side choice as contactName so the name and number refer to one
        // party.
        return if (callProcess == NativeUtils.getString(15491)) {
            aNumber
        } else {
            bNumber
        }
    }

    override fun toString(): String {
        // Alternates NativeUtils labels 15492 through 15502 with each field in declaration order.
        return "${NativeUtils.getString(15492)}$id${NativeUtils.getString(15493)}$rowNumber" +
            "${NativeUtils.getString(15494)}$callStatus${NativeUtils.getString(15495)}$callProcess" +
            "${NativeUtils.getString(15496)}$callType${NativeUtils.getString(15497)}$date" +
            "${NativeUtils.getString(15498)}$contact${NativeUtils.getString(15499)}$aNumber" +
            "${NativeUtils.getString(15500)}$bNumber${NativeUtils.getString(15501)}$callDuration" +
            "${NativeUtils.getString(15502)}"
    }
}
