package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;
import com.dorvimex.freebee.framework.presentation.ui.profile.SubscriptionObserver;
import com.dorvimex.freebee.framework.presentation.ui.svn.ExpiredSvnFragment;
import com.dorvimex.freebee.framework.presentation.ui.svn.FreebeeNoSvnDetailsFragment;
import com.dorvimex.freebee.framework.presentation.ui.svn.FreebeeSvnDetailsFragment;

/**
 * The profile's SVN card links, as the shop's FreebeePlanClickListener does for its card: 0 to 2
 * open the SVN details, 3 and 4 the expired screen, 5 to 8 (help and get) the no-SVN details.
 */
public final class ProfileMenuClickListener2 implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public ProfileMenuClickListener2(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// The fragment is read from the observer at click time.
		BaseDialogFragment fragment = ((SubscriptionObserver<?>) this.target).getFragment();
		// No kind throws: anything up to 2, negatives included, opens details, and anything above
		// 4 opens no-SVN details.
		if (this.kind <= 2) {
			// Each click builds a new fragment instance.
			fragment.pushFragmentAt(new FreebeeSvnDetailsFragment(), 1);
		} else if (this.kind <= 4) {
			fragment.pushFragmentAt(new ExpiredSvnFragment(), 1);
		} else {
			fragment.pushFragmentAt(new FreebeeNoSvnDetailsFragment(), 1);
		}
	}
}
