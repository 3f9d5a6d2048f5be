/*
 * Click handler for a GiphySearchBar. Kind 0 clears the search input. Kind 1 passes the current
 * input text to the bar's search-click action. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.views.GiphySearchBar;

public final class GiphySearchClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public GiphySearchClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind == 0) {
			((GiphySearchBar) this.target).getSearchInput().setText(null);
		} else if (kind == 1) {
			((GiphySearchBar) this.target).getOnSearchClickAction().invoke(((GiphySearchBar) this.target).getSearchInput().getText().toString());
			// The keyboard is hidden only after the action has run, and only when the bar's flag
			// is true.
			if (((GiphySearchBar) this.target).getHideKeyboardOnSearch()) {
				((GiphySearchBar) this.target).dismissKeyboard();
			}
		} else {
			throw null;
		}
	}
}
