/*
 * Click handler on KeypadFragment. Kind 0 logs an event whose name and single parameter are
 * NativeUtils strings, then pushes a new AddContactFragment with argument 1. Kind 1 shows the
 * dialog returned by KeypadFragment.dialogOf, and kind 2 dismisses it. Other kinds throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.call.keypad.KeypadFragment;
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.AddContactFragment;

import java.util.HashMap;

import strings.NativeUtils;

public final class KeypadDialogClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public KeypadDialogClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind == 0) {
			// Holds a single key/value pair built from NativeUtils strings, sent as the event
			// parameters.
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put(NativeUtils.a(13507), NativeUtils.a(13508));
			((KeypadFragment) this.target).logEvent(NativeUtils.a(13509), hashMap);
			// This check comes after logging, so the event is recorded even when the push then
			// throws.
			if (AddContactFragment.Companion == null) {
				throw null;
			}
			((KeypadFragment) this.target).pushFragmentAt(new AddContactFragment(), 1);
		} else if (kind == 1) {
			KeypadFragment.dialogOf((KeypadFragment) this.target).show();
		} else if (kind == 2) {
			KeypadFragment.dialogOf((KeypadFragment) this.target).dismiss();
		} else {
			throw null;
		}
	}
}
