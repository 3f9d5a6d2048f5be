/* Stand-in for the built app's string-hiding runtime (N_1): packs its two numbers into one string number. */
@file:JvmName("HiddenIndex")

package strings

fun N_1(high: Int, low: Int): Int = (high shl 8) or low
