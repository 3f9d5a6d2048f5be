/*
 * Models a response whose Data entries each carry a result, an exception value of any type, a
 * Headers object and a list of Original records, each holding incorrect question and answer pairs.
 * At every level, toString nests the inner objects' text between NativeUtils pieces.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class ForgotPasswordSecurityResponse(
    val `data`: List<Data>
) {
    override fun toString(): String {
        return NativeUtils.getString(40446) + data + NativeUtils.getString(40447)
    }

    @Keep
    data class Data(
        val result: String,
        val exception: Any,
        val headers: Headers,
        val original: List<Original>
    ) {
        override fun toString(): String {
            return NativeUtils.getString(4259) + result + NativeUtils.getString(4260) + exception +
                NativeUtils.getString(4261) + headers + NativeUtils.getString(4262) + original +
                NativeUtils.getString(4263)
        }

        /**
         * Headers declares no members and is not a data class, so Data's equals and hashCode
         * compare it by reference, and it prints with the default Object text.
         */
        class Headers

        @Keep
        data class Original(
            val incorrect: List<Incorrect>,
            val result: String
        ) {
            override fun toString(): String {
                return NativeUtils.getString(27345) + incorrect + NativeUtils.getString(27346) + result +
                    NativeUtils.getString(27347)
            }

            @Keep
            data class Incorrect(
                val answer: String,
                val question: String
            ) {
                override fun toString(): String {
                    return NativeUtils.getString(5736) + answer + NativeUtils.getString(5737) + question +
                        NativeUtils.getString(5738)
                }
            }
        }
    }
}
