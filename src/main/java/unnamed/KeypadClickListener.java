/*
 * Click handler on KeypadFragment. Kind 0 rebuilds the country list: it clears the adapter, adds
 * one CountryCodeItem per Country from searchByName if the country field holds text, then calls
 * m.b on the fragment. Kinds 1 and 2 pass 3 and 4 to the bottom sheet's setState. Other kinds
 * throw a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.business.data.domain.Country;
import com.dorvimex.freebee.framework.presentation.ui.call.keypad.KeypadFragment;
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem;

import java.util.Iterator;

public final class KeypadClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		// Starts true and is cleared only when the country field's text has length zero.
		boolean hasText = true;
		if (kind != 0) {
			if (kind == 1) {
				// Passes 3 to the sheet's setState() and returns without touching the list.
				((KeypadFragment) this.target)
						.getBottomSheetBehavior()
						.setState(3);
				return;
			} else if (kind == 2) {
				((KeypadFragment) this.target)
						.getBottomSheetBehavior()
						.setState(4);
				// Kind 2 passes 4 instead, and likewise leaves the list untouched.
				return;
			} else {
				throw null;
			}
		} else {
			((KeypadFragment) this.target).getCountryGroupAdapter().clear();
			// The field is passed through m.b twice, once for this length check and again for the
			// search.
			if (m.b((EditText) ((KeypadFragment) this.target).findCachedViewById(ResourceIds.loginBSheet_edt_country))
					.length() <= 0) {
				hasText = false;
			}
			if (hasText) {
				// Each Country from the search is wrapped and appended in iteration order, so the
				// list matches the search order.
				Iterator it = ((KeypadFragment) this.target).getCountryHolder().searchByName(m.b((EditText) ((KeypadFragment) this.target).findCachedViewById(ResourceIds.loginBSheet_edt_country)))
						.iterator();
				while (it.hasNext()) {
					((KeypadFragment) this.target).getCountryGroupAdapter().add(new CountryCodeItem(
							(Country) it.next()));
				}
			}
			// Runs after the list is rebuilt, whether or not any text was entered.
			m.b((KeypadFragment) this.target);
		}
	}

	/**
	 * kind is not checked here, so an unknown value only fails on click.
	 */
	public KeypadClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
