/*
 * Serves two buttons of FreebeePlanPaymentActivity. Action 0 finishes the activity, and action 1
 * shows its purchase dialog and sizes it to the full window. Any other action throws a
 * NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((FreebeePlanPaymentActivity) this.target).finish();
                return;
            case 1:
                // getPurchaseDialog() can return null, so each use is checked; when it is null,
                // nothing is shown or resized.
                MaterialDialog purchaseDialog = ((FreebeePlanPaymentActivity) this.target).getPurchaseDialog();
                if (purchaseDialog != null) {
                    purchaseDialog.show();
                }
                Dialog dialog = ((FreebeePlanPaymentActivity) this.target).getPurchaseDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog window fills
                        // both width and height. The size is set after show() has been called.
                        window.setLayout(-1, -1);
                    }
                }
                return;
            default:
                throw null;
        }
    }

    public PaymentDialogClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
