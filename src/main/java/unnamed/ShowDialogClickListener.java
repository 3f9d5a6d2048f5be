/*
 * Click handler that shows the payment dialog of the held plan details fragment. Kinds 0 and 1 are
 * identical, and other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanDetailsFragment;

public final class ShowDialogClickListener implements View.OnClickListener {
	public final int kind;
	/**
	 * Must be the plan details fragment; getPaymentDialog is called anew on each click.
	 */
	public final Object target;

	public ShowDialogClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind == 0) {
			((FreebeePlanDetailsFragment) this.target).getPaymentDialog().show();
		} else if (kind == 1) {
			((FreebeePlanDetailsFragment) this.target).getPaymentDialog().show();
		} else {
			throw null;
		}
	}
}
