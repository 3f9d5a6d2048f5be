/*
 * Handles the purchase dialog's buttons on the FreebeePlanPaymentActivity held in target. Type 1
 * just dismisses the dialog, while type 0 first starts a balance check against the plan price and
 * then dismisses it. Any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.BalanceObserver;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity;

public final class PlanPaymentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PlanPaymentClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                FreebeePlanPaymentActivity freebeePlanPaymentActivity = (FreebeePlanPaymentActivity) this.target;
                MaterialDialog materialDialog = freebeePlanPaymentActivity.getPurchaseDialog();
                // A null purchase dialog leaves nothing to dismiss, and the click ends quietly.
                if (materialDialog != null) {
                    materialDialog.dismiss();
                    return;
                }
                return;
            }
            throw null;
        }
        FreebeePlanPaymentActivity freebeePlanPaymentActivity = (FreebeePlanPaymentActivity) this.target;
        // The cached price string is parsed to a double, so "12.50" becomes 12.5. A string that is
        // not a number throws a NumberFormatException, which stops the click before the dialog is
        // dismissed.
        double parseDouble = Double.parseDouble(freebeePlanPaymentActivity.paasModelOf().getCacheSource().price());
        FreebeePlanPaymentActivity activity = (FreebeePlanPaymentActivity) this.target;
        // The result of m.a is observed with the activity as owner, and the BalanceObserver
        // receives both the activity and the parsed price.
        m.a(activity.authManager, false, 1, null).observe(activity, new BalanceObserver(activity, parseDouble));
        MaterialDialog materialDialog = ((FreebeePlanPaymentActivity) this.target).getPurchaseDialog();
        // The dialog is dismissed only after the observer is registered, and a null dialog is
        // skipped.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
    }
}
