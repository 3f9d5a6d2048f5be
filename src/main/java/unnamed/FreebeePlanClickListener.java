/*
 * Click handler that gets a BaseDialogFragment from the SubscriptionStatusObserver target and
 * pushes a new fragment with argument 1. Kinds 0 to 2 push the Svn details fragment, 3 and 4 push
 * ExpiredSvnFragment, and 5 and 6 push the no-Svn details fragment. Kinds outside 0 to 6 throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.SubscriptionStatusObserver;
import com.dorvimex.freebee.framework.presentation.ui.svn.ExpiredSvnFragment;
import com.dorvimex.freebee.framework.presentation.ui.svn.FreebeeNoSvnDetailsFragment;
import com.dorvimex.freebee.framework.presentation.ui.svn.FreebeeSvnDetailsFragment;

public final class FreebeePlanClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	/**
	 * kind is not validated here, so a bad value only fails when the view is clicked.
	 */
	public FreebeePlanClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			// Kinds 0, 1 and 2 run exactly the same steps.
			case 0: {
				SubscriptionStatusObserver observer = (SubscriptionStatusObserver) this.target;
				// The fragment is read from the observer on each click rather than cached.
				BaseDialogFragment fragment = observer.getFragment();
				// The Companion is checked before the fragment is constructed. If it is null, a
				// NullPointerException is thrown and nothing is pushed.
				if (FreebeeSvnDetailsFragment.Companion != null) {
					fragment.pushFragmentAt(new FreebeeSvnDetailsFragment(), 1);
				} else {
					throw null;
				}
				return;
			}
			case 1: {
				SubscriptionStatusObserver observer = (SubscriptionStatusObserver) this.target;
				BaseDialogFragment fragment = observer.getFragment();
				if (FreebeeSvnDetailsFragment.Companion != null) {
					fragment.pushFragmentAt(new FreebeeSvnDetailsFragment(), 1);
				} else {
					throw null;
				}
				return;
			}
			case 2: {
				SubscriptionStatusObserver observer = (SubscriptionStatusObserver) this.target;
				BaseDialogFragment fragment = observer.getFragment();
				if (FreebeeSvnDetailsFragment.Companion != null) {
					fragment.pushFragmentAt(new FreebeeSvnDetailsFragment(), 1);
				} else {
					throw null;
				}
				return;
			}
			// Kinds 3 and 4 push ExpiredSvnFragment instead, after the same Companion check on
			// that class.
			case 3: {
				SubscriptionStatusObserver observer = (SubscriptionStatusObserver) this.target;
				BaseDialogFragment fragment = observer.getFragment();
				if (ExpiredSvnFragment.Companion != null) {
					fragment.pushFragmentAt(new ExpiredSvnFragment(), 1);
				} else {
					throw null;
				}
				return;
			}
			case 4: {
				SubscriptionStatusObserver observer = (SubscriptionStatusObserver) this.target;
				BaseDialogFragment fragment = observer.getFragment();
				if (ExpiredSvnFragment.Companion != null) {
					fragment.pushFragmentAt(new ExpiredSvnFragment(), 1);
				} else {
					throw null;
				}
				return;
			}
			// Kinds 5 and 6 push the no-Svn details fragment, guarded by its own Companion check.
			case 5: {
				SubscriptionStatusObserver observer = (SubscriptionStatusObserver) this.target;
				BaseDialogFragment fragment = observer.getFragment();
				if (FreebeeNoSvnDetailsFragment.Companion != null) {
					fragment.pushFragmentAt(new FreebeeNoSvnDetailsFragment(), 1);
				} else {
					throw null;
				}
				return;
			}
			case 6: {
				SubscriptionStatusObserver observer = (SubscriptionStatusObserver) this.target;
				BaseDialogFragment fragment = observer.getFragment();
				if (FreebeeNoSvnDetailsFragment.Companion != null) {
					fragment.pushFragmentAt(new FreebeeNoSvnDetailsFragment(), 1);
				} else {
					throw null;
				}
				return;
			}
			// Example: kind 7 is accepted by the constructor but reaches this line and throws on
			// the first click.
			default:
				throw null;
		}
	}
}
