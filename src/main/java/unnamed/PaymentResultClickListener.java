/*
 * Ends FreebeePlanPaymentActivity from one of two buttons. Action 0 finishes without setting a
 * result, while action 1 first returns a result intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity;

import strings.NativeUtils;

public final class PaymentResultClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((FreebeePlanPaymentActivity) this.target).finish();
                return;
            case 1:
                Intent intent = new Intent();
                // The extra's key and value come from NativeUtils. Result code -1 equals
                // Activity.RESULT_OK, and setResult is called before finish() so that the caller
                // receives it.
                intent.putExtra(NativeUtils.getString(27409), NativeUtils.getString(27410));
                ((FreebeePlanPaymentActivity) this.target).setResult(-1, intent);
                ((FreebeePlanPaymentActivity) this.target).finish();
                return;
            default:
                throw null;
        }
    }

    public PaymentResultClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
