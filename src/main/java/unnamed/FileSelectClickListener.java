/*
 * Click handler that forwards a file row click to FileListAdapter.onItemClicked, passing the row's
 * Document and FileViewHolder. Kinds 0 and 1 do the same thing, and other kinds throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

public final class FileSelectClickListener implements View.OnClickListener {
	public final int kind;
	/**
	 * Passed to onItemClicked as its FileViewHolder argument.
	 */
	public final Object callback;
	/**
	 * The Document passed as the first argument of onItemClicked.
	 */
	public final Object model;
	public final Object target;

	/**
	 * The parameter order is target, model, callback, which differs from the field declaration
	 * order.
	 */
	public FileSelectClickListener(int kind, Object target, Object model, Object callback) {
		this.kind = kind;
		this.target = target;
		this.model = model;
		this.callback = callback;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				((droidninja.filepicker.adapters.FileListAdapter) this.target).onItemClicked((droidninja.filepicker.models.Document) this.model, (droidninja.filepicker.adapters.FileListAdapter.FileViewHolder) this.callback);
				return;
			case 1:
				((droidninja.filepicker.adapters.FileListAdapter) this.target).onItemClicked((droidninja.filepicker.models.Document) this.model, (droidninja.filepicker.adapters.FileListAdapter.FileViewHolder) this.callback);
				return;
			default:
				throw null;
		}
	}
}
