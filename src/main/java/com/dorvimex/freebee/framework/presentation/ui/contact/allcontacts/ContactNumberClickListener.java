/*
 * Handles a tap on one phone-number row: passes the number to the adapter's callback, records the
 * row as selected, then redraws the list.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts;

import android.view.View;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity;

public final class ContactNumberClickListener implements View.OnClickListener {

    public final ContactNumberAdapter.ViewHolder holder;
    public final ContactNumberEntity contactNumber;

    @Override
    public final void onClick(View view) {
        // The callback gets the entity captured when this listener was created, not one looked up
        // from the row's current position.
        holder.getAdapter().getOnNumberClick().invoke(contactNumber);
        holder.getAdapter().setSelectedPosition(holder.getAdapterPosition());
        // A full refresh redraws every row, including the one selected before.
        holder.getAdapter().notifyDataSetChanged();
    }

    public ContactNumberClickListener(ContactNumberAdapter.ViewHolder holder, ContactNumberEntity contactNumber) {
        this.holder = holder;
        this.contactNumber = contactNumber;
    }
}
