/*
 * Shows one letter's group of contacts as a card with its own nested list. Each bind builds a
 * fresh ContactAdapter, sorts the group's contacts by name, hands them to the adapter, puts the
 * letter in the header and hides the favourite icon. An empty group's card gets zero height, and a
 * non-empty one gets full width and wrapped height. Diffing keys on the letter through hashCode,
 * getId and isSameAs, while equals compares the whole contactData, so changed contents rebind the
 * same item.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataAndContacts
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactAdapter
import com.dorvimex.freebee.util.ContactNameComparator
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_contact_group.*

class ContactGroupItem(
    private val context: Context,
    val contactData: ContactDataAndContacts,
    val onContactClick: (contact: ContactEntity) -> Unit
) : Item(){

    // Replaced on every bind. Because it is lateinit, reading it before the first bind throws.
    lateinit var adapter: ContactAdapter

    override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
        adapter = ContactAdapter(mutableListOf(), onItemClick = { contact: ContactEntity ->
            onContactClick(contact)
        })
        viewHolder.apply {
            // sortWith reorders contactData.contacts in place, so the list held by contactData
            // changes too and must be modifiable.
            adapter?.apply {
                (contactData.contacts as MutableList<ContactEntity>).sortWith(ContactNameComparator())
                updateContacts(contactData.contacts)
            }
            txt_header.text = contactData.contactData.letter
            icon_fave.visibility = View.GONE

            rv_list.layoutManager = LinearLayoutManager(context)
            rv_list.adapter = adapter


            // An empty group collapses its card
            if(contactData.contacts.isEmpty()){
                var params = cv_contact.layoutParams
                params.height = 0
                cv_contact.layoutParams = params
                m.a(cv_contact, m.a(0, context), m.a(0, context), m.a(0, context), m.a(0, context))
            }else{
                // Fresh params undo a zero height left on a recycled card by an earlier empty
                // group.
                cv_contact.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                m.a(cv_contact, m.a(16, context), m.a(16, context), m.a(16, context), m.a(16, context))
            }
        }
    }

    // The id follows hashCode, so it is per letter, as isSameAs is.
    override fun getId(): Long {
        return hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.item_contact_group
    }

    // Equal items also hold the same contacts, so a refreshed group with changed contacts is
    // rebound.
    override fun equals(other: Any?): Boolean {
        return other is ContactGroupItem && contactData == other.contactData
    }

    override fun hashCode(): Int {
        return contactData.contactData.letter.hashCode()
    }

    // Only the letter is compared, so a group with the same letter but different contacts counts
    // as the same item, and equals then decides whether it rebinds.
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        if (other !is ContactGroupItem) {
            return false
        }
        return contactData.contactData.letter == other.contactData.contactData.letter
    }

}
