package com.dorvimex.freebee.util.extensions

import android.text.Editable
import java.text.DateFormatSymbols
import java.util.Locale

/** A country code as the code fields show it, after its plus sign. */
fun String.withPrefix(): String = "+$this"

fun String.asText(): String = withPrefix()

fun String.format(): String = withPrefix()

fun String.formatCode(): String = withPrefix()

fun String.normalize(): String = withPrefix()

fun String.normalizeCode(): String = withPrefix()

fun String.stringify(): String = withPrefix()

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/** The last seven digits split 3-4 from the rest, for example 0917-123-4567. */
fun String.hyphenateMobile(): String =
    if (length > 7) "${substring(0, length - 7)}-${substring(length - 7, length - 4)}-${substring(length - 4)}" else this

fun String.getFormattedMobile(): String = hyphenateMobile()

object StringExtensions {
    /** The number, 01 to 12, of an English month name; 00 for any other text. */
    @JvmStatic
    fun toMonthNumber(month: String): String {
        // The months array has an empty 13th entry, which is skipped. "March" is index 2 and gives
        // 03, and no match gives -1, which formats as 00.
        val index = DateFormatSymbols.getInstance(Locale.ENGLISH).months.indexOfFirst { it.isNotEmpty() && it.equals(month, ignoreCase = true) }
        return String.format(Locale.US, "%02d", index + 1)
    }
}
