/*
 * Click handler on the plan payment activity that starts coroutines on its SVNViewModel. Kind 0
 * launches reserveSVNCoroutine and then observes the reserve status. Kind 1 launches
 * unsubscribeSVNCoroutine and finishes the activity. A null view model, or any other kind, throws
 * a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.homePage.ReserveSVNCoroutineKt;
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel;
import com.dorvimex.freebee.framework.presentation.ui.homePage.UnsubscribeSVNCoroutineKt;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.SubscriptionStatusObserver2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
			// svnModelOf may return null; in that case the branch skips to the throw below.
			SVNViewModel svnViewModel = ((FreebeePlanPaymentActivity) this.target).svnModelOf();
			if (svnViewModel != null) {
				// Starts the reserve coroutine in the view model's scope.
				BuildersKt.launch(android.support.v4.media.a.a(svnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReserveSVNCoroutineKt.reserveSVNCoroutine(svnViewModel, continuation));
				// Observation is registered after the launch, on the model from getSvnViewModel,
				// with the activity as lifecycle owner, so updates stop once the activity is
				// destroyed.
				FreebeePlanPaymentActivity freebeePlanPaymentActivity = (FreebeePlanPaymentActivity) this.target;
				freebeePlanPaymentActivity.getSvnViewModel().getReserveStatus().observe(freebeePlanPaymentActivity, new SubscriptionStatusObserver2(freebeePlanPaymentActivity));
				return;
			}
			throw null;
		} else if (kind == 1) {
			SVNViewModel svnViewModel2 = ((FreebeePlanPaymentActivity) this.target).svnModelOf();
			if (svnViewModel2 != null) {
				// launch returns at once, so finish() runs without waiting for the unsubscribe to
				// complete.
				BuildersKt.launch(android.support.v4.media.a.a(svnViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UnsubscribeSVNCoroutineKt.unsubscribeSVNCoroutine(svnViewModel2, continuation));
				((FreebeePlanPaymentActivity) this.target).finish();
			} else {
				throw null;
			}
		} else {
			throw null;
		}
	}
}
