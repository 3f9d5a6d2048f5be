/*
 * Click handler for one contact row. It passes the ContactEntity captured at bind time to the
 * adapter's onItemClick callback.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact;

import android.view.View;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity;

public final class ContactItemClickListener implements View.OnClickListener {
	public final ContactAdapter.ContactViewHolder adapterHolder;
	public final ContactEntity contact;

	@Override
	public final void onClick(View view) {
		// The contact comes from construction, not from the holder's position. A holder rebound to
		// another contact therefore needs a new listener.
		this.adapterHolder.getAdapter().getOnItemClick().invoke(this.contact);
	}

	public ContactItemClickListener(ContactAdapter.ContactViewHolder adapterHolder, ContactEntity contact) {
		this.adapterHolder = adapterHolder;
		this.contact = contact;
	}
}
