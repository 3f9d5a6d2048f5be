/*
 * Renders a home-page row with the remaining call balance and text balance, and runs showPlan when
 * the background image is tapped. bind keeps the holder, wires the click, and writes both counts
 * through processCall and processText. update, updateCall and updateMessage store new counts and
 * call notifyChanged only when a value really differs, so Groupie rebinds the row and the views
 * show the new numbers.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.homepage

import android.view.View

import androidx.annotation.Keep

import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import kotlinx.android.synthetic.main.homepage_available_balance.view.*

import strings.p

@Keep
data class HomepageAvailableBalance(
    var availableCall: Long,
    var availableText: Long,
    val showPlan: ActionHolder
) : Item() {

    private var view: GroupieViewHolder? = null

    /**
     * availableCall and availableText are part of the data-class hashCode, so the id changes
     * whenever either balance is updated.
     */
    override fun getId(): Long {
        return hashCode().toLong()
    }

    override fun bind(view: GroupieViewHolder, position: Int) {
        this.view = view
        view.itemView.apply {
            iv_bgMultiple.setOnClickListener {
                showPlan.action()
            }
            processCall(availableCall, view.itemView)
            processText(availableText, view.itemView)
        }
        view.itemView.setPadding(0, 0, 0, 0)
    }

    fun update(callRes: Long, textRes: Long) {
        // Stores both values and notifies when either of them differs;
        // updateCall or updateMessage change just one of them.
        if ((availableCall != callRes) || (textRes != availableText)) {
            availableCall = callRes
            availableText = textRes
            notifyChanged()
        }

    }

    fun updateCall(callRes: Long) {
        if (availableCall != callRes) {
            availableCall = callRes
            notifyChanged()
        }
    }

    fun updateMessage(textRes: Long) {
        if (textRes != availableText) {
            availableText = textRes
            notifyChanged()
        }
    }

    private fun processCall(callRes: Long, view: View) {
        when (callRes) {
            // 0 and 1 take one suffix and every other value, negatives included, takes the other,
            // so a count of 1 and a count of 2 end differently.
            1L,0L -> {
                view.tv_minutes.text = callRes.toString() + p.a(10404)
            }
            else -> {
                view.tv_minutes.text = callRes.toString() + p.a(10403)
            }
        }
    }

    private fun processText(textRes: Long, view: View) {
        when (textRes) {
            // Only a zero balance hides both the SMS text and its icon; any non-zero value, even a
            // negative one, shows them.
            0L -> {
                view.tv_sms.visibility = View.GONE
                view.iv_message.visibility = View.GONE
            }
            else -> {
                view.tv_sms.visibility = View.VISIBLE
                view.iv_message.visibility = View.VISIBLE
            }
        }

        // The text is set even while hidden, so it is already current when a later bind makes it
        // visible.
        view.tv_sms.text = textRes.toString() + p.a(10407)
    }

    override fun getLayout() = R.layout.homepage_available_balance
}
