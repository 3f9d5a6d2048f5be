/*
 * Click handler for ProfileFragment menu entries. Each kind either logs analytics events and
 * pushes a new fragment, or asks the view model to log out. Fragment classes that expose a
 * Companion are checked for null before construction, and a null Companion or an unknown kind
 * throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.about.AboutFragment;
import com.dorvimex.freebee.framework.presentation.ui.account.deactivate.DeactivateAccountFragment;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;
import com.dorvimex.freebee.framework.presentation.ui.profile.ProfileFragment;
import com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword.ResetPasswordLastFragment;
import com.dorvimex.freebee.framework.presentation.ui.settings.SettingsFragment;

import java.util.HashMap;

import strings.NativeUtils;

/**
 * kind picks the profile menu entry; 0 to 4 open settings, about, deactivate or reset password, or
 * log out.
 */
public final class ProfileMenuClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public ProfileMenuClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Fetched on every click, before the kind is checked. It is reused as both an event name
		// and a parameter key in kinds 0 and 3.
		String eventKey = NativeUtils.a(11505);
		switch (this.kind) {

			case 0: {
				HashMap<String, Object> params = new HashMap<String, Object>();
				// Kind 0 logs one event, with eventKey as both its name and its parameter key,
				// before pushing SettingsFragment with argument 1.
				params.put(eventKey, NativeUtils.a(11508));
				((ProfileFragment) this.target).logEvent(eventKey, params);
				// ProfileFragment is assignable to BaseDialogFragment, which supplies
				// pushFragmentAt.
				BaseDialogFragment baseDialogFragment = (ProfileFragment) this.target;
				if (SettingsFragment.Companion == null) {
					throw null;
				}
				baseDialogFragment.pushFragmentAt(new SettingsFragment(), 1);
				return;
			}
			// AboutFragment is pushed without a Companion check, unlike the other entries.
			case 1: {
				((ProfileFragment) this.target).pushFragmentAt(new AboutFragment(), 1);
				return;
			}
			case 2: {
				BaseDialogFragment baseDialogFragment = (ProfileFragment) this.target;
				if (DeactivateAccountFragment.Companion == null) {
					throw null;
				}
				baseDialogFragment.pushFragmentAt(new DeactivateAccountFragment(), 1);
				return;
			}
			// Kind 3 logs two events: one named ev with ev stored under another NativeUtils key,
			// then one named eventKey with ev as its value.
			case 3: {
				HashMap<String, Object> params = new HashMap<String, Object>();
				String ev = NativeUtils.a(11506);
				params.put(NativeUtils.a(11507), ev);
				((ProfileFragment) this.target).logEvent(ev, params);
				HashMap<String, Object> eventParams = new HashMap<String, Object>();
				eventParams.put(eventKey, ev);
				((ProfileFragment) this.target).logEvent(eventKey, eventParams);
				ProfileFragment profileFragment = (ProfileFragment) this.target;
				if (ResetPasswordLastFragment.Companion == null) {
					throw null;
				}
				// Pushed with argument 0, while every other entry here uses 1.
				profileFragment.pushFragmentAt(new ResetPasswordLastFragment(), 0);
				return;
			}
			case 4: {
				// The logout button: LogoutObserver handles the result.
				((ProfileFragment) this.target).getViewModel().doLogout();
				return;
			}
			// Unknown kinds throw only after eventKey has already been fetched.
			default:
				throw null;
		}
	}
}
