/*
 * Maps the selected tab to setTabSelection flags. Tab 0 gives (true, false) and tab 1 gives
 * (false, true); a null tab or any other position changes nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact;

import com.google.android.material.tabs.TabLayout;

public final class ContactTabSelectedListener implements TabLayout.OnTabSelectedListener {
	public final ContactFragment fragment;

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		Integer pos = tab != null?Integer.valueOf(tab.getPosition()):null;
		if(pos == null || pos.intValue() != 0) {
			if(pos != null && pos.intValue() == 1) {
				this.fragment.setTabSelection(false, true);
			}
		}
		else {
			this.fragment.setTabSelection(true, false);
		}
	}

	/**
	 * Only a new selection changes the flags, so unselecting and reselecting need no action.
	 */
	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}

	public ContactTabSelectedListener(ContactFragment fragment) {
		this.fragment = fragment;
	}
}
