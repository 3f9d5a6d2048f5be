package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.homePage.ReserveSVNCoroutine;
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel;
import com.dorvimex.freebee.framework.presentation.ui.homePage.UnsubscribeSVNCoroutine;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.SubscriptionStatusObserver2;

/**
 * Kind 0 reserves an SVN and watches the status; kind 1 unsubscribes and closes the activity.
 */
public final class PaymentClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public PaymentClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind == 0) {
			SVNViewModel svnViewModel = FreebeePlanPaymentActivity.svnModelOf((FreebeePlanPaymentActivity) this.target);
			// A missing view model throws instead of starting either task.
			if (svnViewModel != null) {
				// Starts the reserve coroutine in the view model's scope; 3 is the
				// default-argument mask for the two null slots.
				kotlin.reflect.jvm.internal.impl.types.typeUtil.a.b(android.support.v4.media.a.a(svnViewModel), null, null, new ReserveSVNCoroutine(svnViewModel, null), 3, null);
				FreebeePlanPaymentActivity freebeePlanPaymentActivity = (FreebeePlanPaymentActivity) this.target;
				// Observes with the activity as lifecycle owner, so updates stop once it is
				// destroyed.
				freebeePlanPaymentActivity.getSvnViewModel().getReserveStatus().a(freebeePlanPaymentActivity, new SubscriptionStatusObserver2(freebeePlanPaymentActivity));
				return;
			}
			throw null;
		} else if (kind == 1) {
			SVNViewModel svnViewModel2 = FreebeePlanPaymentActivity.svnModelOf((FreebeePlanPaymentActivity) this.target);
			if (svnViewModel2 != null) {
				kotlin.reflect.jvm.internal.impl.types.typeUtil.a.b(android.support.v4.media.a.a(svnViewModel2), null, null, new UnsubscribeSVNCoroutine(svnViewModel2, null), 3, null);
				((FreebeePlanPaymentActivity) this.target).finish();
			} else {
				throw null;
			}
		} else {
			// Any kind other than 0 or 1 throws a NullPointerException.
			throw null;
		}
	}
}
