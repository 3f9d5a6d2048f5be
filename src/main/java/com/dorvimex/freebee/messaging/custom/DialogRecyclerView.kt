/*
 * Vertical list that accepts only a DialogAdapter: the standard setAdapter always throws.
 * setCustomAdapter installs a vertical LinearLayoutManager, then an animator with change
 * animations turned off, and finally the adapter through the parent class.
 */
package com.dorvimex.freebee.messaging.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.messaging.adapter.DialogAdapter
import com.stfalcon.chatkit.commons.models.IDialog
import strings.NativeUtils

class DialogRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?,  defStyleAttr: Int = 0): RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Every attach to a window installs a new vertical LinearLayoutManager and a default animator.
     * These replace the ones set by setCustomAdapter, including its change-animation setting.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Layout Manger
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)


        // Setup Item Animation
        this.itemAnimator = DefaultItemAnimator()
        this.layoutManager = layoutManager
    }


    override fun setAdapter(adapter: Adapter<*>?) {
        throw IllegalArgumentException(NativeUtils.getString(31391))
    }

    fun <DIALOG: IDialog<*>> setCustomAdapter(adapter: DialogAdapter<DIALOG>) {
        // Item Animation
        val animator = DefaultItemAnimator()
        // With change animations off, notifyItemChanged (as called by DialogAdapter.updateDialog)
        // rebinds the row in place instead of cross-fading two holders.
        animator.supportsChangeAnimations = false

        // Layout Manger
        val layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)

        // Setup Item Animation
        this.itemAnimator = animator
        this.layoutManager = layoutManager

        // The Custom Adapter
        super.setAdapter(adapter)
    }
}
