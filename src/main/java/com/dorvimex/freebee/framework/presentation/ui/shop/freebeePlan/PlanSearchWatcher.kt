/*
 * Filters the fragment's plan list as the user types by rebuilding groupAdapter from selectedItems
 * on each change.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.text.Editable
import android.text.TextWatcher

class PlanSearchWatcher(val screen: FreebeePlanFragment): TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * A null sequence leaves the adapter untouched. Empty text restores every plan. Otherwise the
     * match is a case-insensitive substring test, done by upper-casing both sides, so "go" matches
     * a title "Gold".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            screen.groupAdapter.clear()
            if(s.isNotEmpty()) {
                for(plan in screen.selectedItems) {
                    if (plan.plan.title.toUpperCase().contains(s.toString().toUpperCase(), false))
                        screen.groupAdapter.add(plan)
                }
            }else {
                for(plan in screen.selectedItems) {
                    screen.groupAdapter.add(plan)
                }
            }
        }
    }
}
