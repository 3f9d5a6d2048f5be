package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.PasacoinPasswordActivity;

/**
 * The fingerprint error dialog's buttons: kind 0 (close) and kind 1 (use the password instead) both
 * dismiss the dialog, leaving the password form on screen.
 */
public final class PasscodeDialogClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public PasscodeDialogClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * getDialog is read at click time, so whichever dialog is current then gets dismissed.
	 */
	@Override
	public final void onClick(View view) {
		((PasacoinPasswordActivity) this.target).getDialog().dismiss();
	}
}
