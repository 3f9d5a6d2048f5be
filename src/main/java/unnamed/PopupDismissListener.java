/*
 * Click handler that dismisses the held PopupWindow. Kinds 0 and 1 are identical, and any other
 * kind throws a NullPointerException when clicked.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnClickListener {
	public final int kind;
	/**
	 * Must be a PopupWindow; the cast happens only at click time.
	 */
	public final Object target;

	public PopupDismissListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind == 0) {
			((PopupWindow) this.target).dismiss();
		} else if (kind == 1) {
			((PopupWindow) this.target).dismiss();
		} else {
			throw null;
		}
	}
}
