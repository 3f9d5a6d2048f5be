/*
 * Click handler for a notification row that hands the NotificationItem to the host of the view
 * holder's adapter. Kind 0 calls onItemClicked, 1 calls onItemRead and 2 calls onItemRemoved.
 * Other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.business.data.domain.NotificationItem;
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationAdapter;

public final class NotificationActionListener implements View.OnClickListener {
	public final int kind;
	/**
	 * The NotificationViewHolder; its adapter and host are looked up on every click rather than
	 * stored.
	 */
	public final Object target;
	/**
	 * The NotificationItem handed unchanged to the chosen host callback.
	 */
	public final Object item;

	public NotificationActionListener(int kind, Object target, Object item) {
		this.kind = kind;
		this.target = target;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind == 0) {
			((NotificationAdapter.NotificationViewHolder) this.target).getAdapter().getHost().onItemClicked((NotificationItem) this.item);
		} else if (kind == 1) {
			((NotificationAdapter.NotificationViewHolder) this.target).getAdapter().getHost().onItemRead((NotificationItem) this.item);
		} else if (kind == 2) {
			((NotificationAdapter.NotificationViewHolder) this.target).getAdapter().getHost().onItemRemoved((NotificationItem) this.item);
		} else {
			throw null;
		}
	}
}
