package com.dorvimex.freebee.framework.presentation.ui.contact;

import com.google.android.material.tabs.TabLayout;

public final class ContactTabSelectedListener implements TabLayout.d {
	public final ContactFragment fragment;

	@Override
	public void a(TabLayout.g tab) {
		// A null tab or a position other than 0 or 1 changes nothing.
		Integer pos = tab != null?Integer.valueOf(tab.d):null;
		if(pos == null || pos.intValue() != 0) {
			if(pos != null && pos.intValue() == 1) {
				ContactFragment.setTabSelection(this.fragment, false, true);
			}
		}
		else {
			ContactFragment.setTabSelection(this.fragment, true, false);
		}
	}

	@Override
	public void b(TabLayout.g tab) {
	}

	@Override
	public void c(TabLayout.g tab) {
	}

	public ContactTabSelectedListener(ContactFragment fragment) {
		this.fragment = fragment;
	}
}
