/*
 * Click handler that does nothing for kinds 0 and 1, which are also offered as two shared
 * instances. Any other kind throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	public static final NoOpClickListener NO_OP = new NoOpClickListener(0);
	public static final NoOpClickListener NO_OP_ALT = new NoOpClickListener(1);
	public final int kind;

	public NoOpClickListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind != 0 && kind != 1) {
			throw null;
		}
	}
}
