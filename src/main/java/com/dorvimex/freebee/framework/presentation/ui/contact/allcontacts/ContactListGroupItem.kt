/*
 * Shows a single card listing the given contacts in the order received, with the favourite icon
 * shown and a fixed header. Each bind makes a new ContactAdapter and fills it. An empty list gives
 * the card zero height; otherwise the card takes full width and wrapped height. Unlike
 * ContactGroupItem, it neither sorts nor overrides getId, equals or isSameAs.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactAdapter
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_contact_group.*

class ContactListGroupItem(
    private val context: Context,
    private val contacts: List<ContactEntity>,
    private val onContactClick: (contact: ContactEntity) -> Unit
) : Item(){

    lateinit var adapter: ContactAdapter

    override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
        adapter = ContactAdapter(mutableListOf(), onItemClick = { contact: ContactEntity ->
            onContactClick(contact)
        })
        viewHolder.apply {
            adapter?.apply {
                // The list is passed as given and is not reordered here.
                updateContacts(contacts)
            }
            txt_header.text = lfkodi.p.a(41962)
            icon_fave.visibility = View.VISIBLE

            rv_list.layoutManager = LinearLayoutManager(context)
            rv_list.adapter = adapter


            // An empty group collapses its card
            if(contacts.isEmpty()){
                var params = cv_contact.layoutParams
                params.height = 0
                cv_contact.layoutParams = params
                m.a(cv_contact, m.a(0, context), m.a(0, context), m.a(0, context), m.a(0, context))
            }else{
                // New params clear any zero height kept from an earlier empty bind of a recycled
                // card.
                cv_contact.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                m.a(cv_contact, m.a(16, context), m.a(16, context), m.a(16, context), m.a(16, context))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_contact_group
    }

}
