/*
 * Binds ContactEntity rows into a RecyclerView. Each row shows a label looked up by contact id in
 * the device phone table, falling back to the contact name, plus a freebee icon when isFreebe is
 * set and alternating background shading. The adapter keeps the caller's mutable list, and
 * updateContacts replaces its contents in place. Taps are handled by a ContactItemClickListener
 * built for each row.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import android.database.Cursor
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import lfkodi.p as NativeUtils

class ContactAdapter(
    val contacts: MutableList<ContactEntity>,
    val onItemClick: (ContactEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is cleared and refilled rather than swapped, so the list passed to the constructor
     * changes too. notifyDataSetChanged rebinds every row because no diff is computed.
     */
    fun updateContacts(newContacts: List<ContactEntity>) {
        contacts.clear()
        contacts.addAll(newContacts)
        notifyDataSetChanged()
    }

    inner class ContactViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        /**
         * Lets code that holds a view holder reach the adapter that created it.
         */
        val adapter get() = this@ContactAdapter
    }

    override fun getItemCount() = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = com.android.tools.r8.a.a(
            parent,
            NativeUtils.a(44487),
            com.dorvimex.freebee.R.layout.item_contact,
            parent,
            false)
        return ContactViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val contact = contacts[position]

        holder.itemView.findViewById<TextView>(ResourceIds.txt_name)
            .apply {
                val cursor: Cursor? =
                    AppVNOApplication.appContext.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        arrayOf(NativeUtils.a(44480)),
                        NativeUtils.a(44481),
                        arrayOf(contact.id),
                        null)
                // A null cursor, or one with no rows, yields the fallback string. The cursor is
                // closed before the text is set, and an empty result shows contact.name instead.
                val selected_number: CharSequence = if (cursor != null && cursor.moveToFirst()) {
                    com.android.tools.r8.a.a(cursor, NativeUtils.a(44480), NativeUtils.a(44482))
                } else NativeUtils.a(44483)
                cursor?.close()
                text = if (selected_number.isEmpty()) contact.name else selected_number
            }

        holder.itemView.findViewById<ImageView>(ResourceIds.icon_freebee)
            .apply {
            visibility = if (contact.isFreebe) View.VISIBLE else View.GONE
        }

        // The cast holds because onCreateViewHolder only creates ContactViewHolder.
        holder.itemView.setOnClickListener(ContactItemClickListener(holder as ContactViewHolder, contact))

        // Even positions get white; odd ones get altRowColor with drawable alpha 80 of 255, so
        // position 3 shows the alternate colour at roughly 31% opacity.
        if (position%2 == 0)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.colorWhite))
        else  {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.altRowColor))
            holder.itemView.background.alpha = 80
        }
    }
}
