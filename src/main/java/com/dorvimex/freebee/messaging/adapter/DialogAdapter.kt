/*
 * RecyclerView adapter for a list of chat dialogs that binds each entry to one of two holder
 * types: a plain thread row, or a row whose layout includes an ad slot, placed at one fixed
 * position in the list. The caller must set the click listener, long-click listener, image loader
 * and messageHelper before the first bind, because onBindViewHolder copies them into every holder
 * and lateinit properties throw if read unset. dateHelper may stay null. updateDialog replaces
 * entries in place by id and notifies only the positions it changed.
 */
package com.dorvimex.freebee.messaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.messaging.CallFragment
import com.dorvimex.freebee.messaging.viewholder.AdsDialogViewHolder
import com.dorvimex.freebee.messaging.viewholder.DialogViewHolder
import com.stfalcon.chatkit.commons.models.IDialog

class DialogAdapter<DIALOG : IDialog<*>> (): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list whose indices are the adapter positions. If the caller replaces or mutates it
     * directly, the caller must notify the adapter itself.
     */
    var dialogs: ArrayList<DIALOG> = ArrayList()
    lateinit var dialogClickListener: com.stfalcon.chatkit.dialogs.DialogsListAdapter.OnDialogClickListener<DIALOG>
    lateinit var dialogLongClickListener: com.stfalcon.chatkit.dialogs.DialogsListAdapter.OnDialogLongClickListener<DIALOG>
    var dateHelper: com.stfalcon.chatkit.utils.DateFormatter.Formatter? = null
    /**
     * Handed to ad rows as their adsBinder on every bind.
     */
    lateinit var messageHelper: CallFragment
    lateinit var imageLoader: com.stfalcon.chatkit.commons.ImageLoader
    /**
     * View type for the ad row; ordinary rows use 0.
     */
    val bottomViewType = 1



    /**
     * Scans the whole list and replaces every entry whose id matches the given dialog's, notifying
     * each replaced position. Nothing is added when no id matches, and duplicate ids are all
     * replaced.
     */
    fun updateDialog(dialog: DIALOG) {
        var i = 0
        for (item in this.dialogs) {
            // Captures the current index before the counter advances, so p0 is the position of
            // item.
            var p0 = i++
            if (item.id?.contentEquals(dialog.id)!!) {
                this.dialogs[p0] = dialog
                notifyItemChanged(p0)
            }
        }
    }

    override fun getItemCount(): Int {
        return dialogs.size
    }


    /**
     * Exactly one position is the ad row: the last item for lists of one to three, and index 3 for
     * four or more. With 2 dialogs, position 1 is the ad row. With 6 dialogs, position 3 is the ad
     * row and positions 4 and 5 are ordinary. An empty list has no rows at all.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dialogs.size == 1 && position == 0) {
            bottomViewType
        } else if (dialogs.size == 2 && position == 1) {
            bottomViewType
        } else if (dialogs.size == 3 && position == 2) {
            bottomViewType
        } else if (dialogs.size >= 4 && position == 3) {
            bottomViewType
        } else {
            0
        }
    }

    /**
     * Shared listeners, loader and formatter are copied into the holder on every bind, so a
     * recycled holder always picks up the adapter's current values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DialogViewHolder<*>) {
            (holder as DialogViewHolder<DIALOG>).imageLoader = imageLoader
            holder.dialogClickListener = dialogClickListener
            holder.dialogLongClickListener = dialogLongClickListener
            holder.dateFormatter = dateHelper
            holder.onBind(dialogs[position])
        } else if (holder is AdsDialogViewHolder<*>) {
            (holder as AdsDialogViewHolder<DIALOG>).imageLoader = imageLoader
            holder.adsBinder = messageHelper
            holder.dialogClickListener = dialogClickListener
            holder.dialogLongClickListener = dialogLongClickListener
            holder.dateFormatter = dateHelper
            holder.onBind(dialogs[position])
        }
    }


    /**
     * Inflates the ad-row layout for bottomViewType and the plain thread layout for any other
     * type, without attaching either to the parent, as RecyclerView requires.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return if (i == bottomViewType) {
            val view = LayoutInflater.from(group.context)
                .inflate(R.layout.view_holder_with_ads_thread_freebee_bottom, group, false)
            AdsDialogViewHolder<DIALOG>(view)
        } else {
            val view = LayoutInflater.from(group.context)
                .inflate(R.layout.view_holder_thread_freebee, group, false)
            DialogViewHolder<DIALOG>(view)
        }
    }

}
