/*
 * Refills the preset adapter's list in place when new amounts arrive and skips null. It then calls
 * notifyDataSetChanged so every item rebinds.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import androidx.lifecycle.Observer

class PresetListObserver(private val fragment: SendBeeCoinFragment): Observer<List<String>?> {
    override fun onChanged(list: List<String>?) {
        if (list != null) {
            fragment.presetAdapter.apply {
                this.amounts.clear()
                this.amounts.addAll(list)
                this.notifyDataSetChanged()
            }
        }
    }
}
