/*
 * Click handler on LoginTouchIDActivity. Kind 0 starts LoginActivity with two flag values added.
 * Kind 1 shows the biometric prompt. Kind 2 starts RegisterActivity and then finishes the current
 * activity. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity;
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.LoginTouchIDActivity;
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity;

import kotlin.Pair;

public final class LoginTouchIdClickListener implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public LoginTouchIdClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind != 0) {
			if (kind == 1) {
				((LoginTouchIDActivity) this.target).showBiometricPrompt();
			} else if (kind == 2) {
				// The register screen is requested before finish() closes the current activity.
				org.jetbrains.anko.internals.AnkoInternals.internalStartActivity((LoginTouchIDActivity) this.target, RegisterActivity.class, new Pair[0]);
				((LoginTouchIDActivity) this.target).finish();
			} else {
				throw null;
			}
		} else {
			LoginTouchIDActivity loginTouchIDActivity = (LoginTouchIDActivity) this.target;
			Intent intent = org.jetbrains.anko.internals.AnkoInternals.createIntent(loginTouchIDActivity, LoginActivity.class, new Pair[0]);
			// Both flags are set before startActivity, because flags added later would not reach
			// the launched activity.
			intent.addFlags(268435456);
			intent.addFlags(32768);
			loginTouchIDActivity.startActivity(intent);
		}
	}
}
