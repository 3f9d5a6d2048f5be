/*
 * Handles two buttons on ForgotAccountLockedActivity. Kind 0 starts an activity from an Intent
 * whose action and data URI are both strings fetched by number from NativeUtils. Kind 1 builds an
 * Intent for LoginActivity through Anko, adds two flag values, and starts it. Any other kind
 * throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.account.ForgotAccountLockedActivity;
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity;

import kotlin.Pair;

import strings.NativeUtils;

public final class ForgotAccountClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public ForgotAccountClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind == 0) {
			Intent intent = new Intent(NativeUtils.a(15576));
			intent.setData(Uri.parse(NativeUtils.a(15577)));
			((ForgotAccountLockedActivity) this.target).startActivity(intent);
		} else if (kind == 1) {
			ForgotAccountLockedActivity forgotAccountLockedActivity = (ForgotAccountLockedActivity) this.target;
			// The empty Pair array means the Intent carries no extras.
			Intent intent = org.jetbrains.anko.internals.AnkoInternals.createIntent(forgotAccountLockedActivity, LoginActivity.class, new Pair[0]);
			// Both flags are added before startActivity, because flags added afterwards would not
			// reach the launched activity.
			intent.addFlags(268435456);
			intent.addFlags(32768);
			forgotAccountLockedActivity.startActivity(intent);
		} else {
			throw null;
		}
	}
}
