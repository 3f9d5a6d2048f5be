/*
 * Derives an uppercase UUID string from a secure-settings value by digesting it, turning the
 * digest into text, and using that text's hashCode as the UUID's high bits. DeviceIdUtil exposes
 * the same function to Java under two names.
 */
package com.dorvimex.freebee.util

import android.annotation.SuppressLint
import android.provider.Settings
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import java.security.MessageDigest
import java.util.UUID

@SuppressLint("HardwareIds")
fun getDeviceId(): String {
    val androidId = Settings.Secure.getString(
        AppVNOApplication.appContext.contentResolver,
        lfkodi.p.a(33134)
    )
    var deviceUuid: UUID? = null
    try {
        val digest = MessageDigest.getInstance(lfkodi.p.a(33135))
        val bytes = androidId.toByteArray()
        digest.update(bytes, 0, androidId.length)
        val md5 = digest.digest()
        var hash = lfkodi.p.a(33139)
        // Each byte is masked to 0..255; values up to 15 get the lfkodi.p.a(33140) prefix, because
        // toHexString gives them one character.
        for (b in md5) {
            val i: Int = b.toInt() and 0xFF
            if (i <= 0xF) {
                hash += lfkodi.p.a(33140)
            }
            hash += Integer.toHexString(i)
        }
        // The low bits are a fixed constant, so the same input always yields the same id.
        deviceUuid = UUID(hash.hashCode().toLong(), -381390073L)
    } catch (ex: java.lang.Exception) {
        // If the digest cannot be created, the raw value's hashCode is used instead.
        deviceUuid = UUID(androidId.hashCode().toLong(), -381390073L)
    }
    return deviceUuid!!.toString().uppercase()
}

object DeviceIdUtil {
    @JvmStatic
    fun getDeviceId(): String = com.dorvimex.freebee.util.getDeviceId()

    @JvmStatic
    fun deviceId(): String = getDeviceId()
}
