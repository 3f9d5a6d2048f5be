package com.dorvimex.freebee.framework.datasource.network.repository

import android.text.TextUtils
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory
import kotlinx.coroutines.CoroutineScope
import lfkodi.p.a
import java.util.Locale

class SearchCallHistoryInvoker(
    private val query: String,
    private val callHistories: List<CallHistory>
) {
    private lateinit var scope: CoroutineScope

    operator fun invoke(scope: CoroutineScope): Collection<CallHistory> {
        this.scope = scope

        val searchResult = mutableListOf<CallHistory>()

        // A query of digits only is matched against contact numbers; any other query is matched
        // against names.
        if (TextUtils.isDigitsOnly(query)) {
            for (history in callHistories) {
                // Numeric queries have a known leading prefix swapped before matching
                val searchNum =
                    if (query.startsWith(a(0x7261))) query.replace(a(0x7261), a(0x7262)) else query
                // Substring match, so a partial number matches every history containing it.
                if (history.contactNum.contains(searchNum))
                    searchResult.add(history)
            }
        } else {
            for (history in callHistories) {
                // Histories without a contactName are skipped. Both sides
                // are lowercased in the default locale for a case-insensitive match.
                if (history.contactName?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true)
                    searchResult.add(history)
            }
        }

        // An empty result means no match; order follows the input list.
        return searchResult
    }
}
