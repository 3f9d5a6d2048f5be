/*
 * Builds a time-based signature. The current epoch seconds, minus their last digit, are appended
 * to a fixed prefix and digested. Each digest byte is then formatted and placed between separator
 * strings. SignatureUtil exposes the function to Java.
 */
package com.dorvimex.freebee.util

import java.security.MessageDigest
import java.util.Calendar
import java.util.TimeZone

fun generateSignature(): String {
    val currentDateClient = Calendar.getInstance()
    currentDateClient.timeZone = TimeZone.getTimeZone(lfkodi.p.a(33381))
    val timestamp = System.currentTimeMillis() / 1000
    // Dropping the last digit makes the value change only every 10 seconds; for example,
    // 1234567895 becomes 123456789.
    var strings = lfkodi.p.a(33382).plus(timestamp.toString().substring(0, timestamp.toString().length - 1))
    val sha256HashString = lfkodi.p.a(33391)
    val md = MessageDigest.getInstance(lfkodi.p.a(33385))
    val digest: ByteArray = md.digest(strings.toByteArray())
    val signatureSb = StringBuilder()
    signatureSb.append(sha256HashString)
    // The separator appears before the first byte, between bytes and after the last, so n bytes
    // give n+1 separators.
    var num = 0
    for (hex in digest) {
        if (++num > 1) {
            signatureSb.append(sha256HashString)
        }
        val hex1 = String.format(lfkodi.p.a(33398), hex)
        signatureSb.append(hex1)
    }
    signatureSb.append(sha256HashString)
    return signatureSb.toString()
}

object SignatureUtil {
    @JvmStatic
    fun generateSignature(): String = com.dorvimex.freebee.util.generateSignature()
}
